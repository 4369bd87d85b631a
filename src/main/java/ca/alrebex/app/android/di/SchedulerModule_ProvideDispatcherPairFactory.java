/*
 * Combines two schedulers into a DispatcherPair. get() fetches the first scheduler and then the
 * second, and passes both in that order, with the stored module, to provideCombinedConfig. That
 * method calls SchedulerModule.provideSchedulers and rejects a null result.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.core.threading.dispatchers.DispatcherPair;
import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DispatcherPair from SchedulerModule.provideSchedulers, built from two schedulers.
 */
public final class SchedulerModule_ProvideDispatcherPairFactory implements Factory<DispatcherPair> {
  /**
   * The module whose provideSchedulers builds the pair. It is held for every get().
   */
  private final SchedulerModule module;

  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  /**
   * Both scheduler providers share type Scheduler. Passing them in the wrong order compiles but
   * swaps the arguments to provideSchedulers.
   */
  public SchedulerModule_ProvideDispatcherPairFactory(SchedulerModule module, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.module = module;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static SchedulerModule_ProvideDispatcherPairFactory create(SchedulerModule module,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new SchedulerModule_ProvideDispatcherPairFactory(module, firstSchedulerProvider, secondSchedulerProvider);
  }

  /**
   * The name differs from the module method it calls. A null pair throws NullPointerException with
   * the message below.
   */
  public static DispatcherPair provideCombinedConfig(SchedulerModule instance,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return Preconditions.checkNotNull(instance.provideSchedulers(firstScheduler, secondScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The first scheduler is fetched before the second. If fetching the first throws, the second
   * provider is never asked.
   */
  @Override
  public DispatcherPair get() {
    return provideCombinedConfig(module, firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }
}
