package ca.alrebex.app.android.di;

import com.syvetro.fx.core.threading.dispatchers.DispatcherPair;
import f.a.t;

/**
 * Supplies a DispatcherPair from SchedulerModule.provideSchedulers, built from two schedulers.
 */
public final class CombinedConfigFactory implements g.a.a<DispatcherPair> {
  private final SchedulerModule module;

  private final g.a.a<t> firstSchedulerProvider;

  private final g.a.a<t> secondSchedulerProvider;

  /**
   * Both scheduler providers share type t. Passing them in the wrong order compiles but swaps the
   * arguments to provideSchedulers.
   */
  public CombinedConfigFactory(SchedulerModule module, g.a.a<t> firstSchedulerProvider,
      g.a.a<t> secondSchedulerProvider) {
    this.module = module;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static CombinedConfigFactory create(SchedulerModule module,
      g.a.a<t> firstSchedulerProvider, g.a.a<t> secondSchedulerProvider) {
    return new CombinedConfigFactory(module, firstSchedulerProvider, secondSchedulerProvider);
  }

  public static DispatcherPair provideCombinedConfig(SchedulerModule instance,
      t firstScheduler, t secondScheduler) {
    return e.a.b_2.c(instance.provideSchedulers(firstScheduler, secondScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DispatcherPair get() {
    return provideCombinedConfig(module, firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }
}
