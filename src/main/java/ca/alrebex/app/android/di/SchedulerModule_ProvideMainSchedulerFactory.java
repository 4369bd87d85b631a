package ca.alrebex.app.android.di;

import f.a.t;

/**
 * Supplies the scheduler from SchedulerModule.provideMainScheduler. It needs no other dependency.
 */
public final class MainSchedulerFactory implements g.a.a<t> {
  private final SchedulerModule module;

  public MainSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static MainSchedulerFactory create(SchedulerModule module) {
    return new MainSchedulerFactory(module);
  }

  public static t provideMainScheduler(SchedulerModule instance) {
    return e.a.b_2.c(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public t get() {
    // The module is asked again on every call. No instance is kept here.
    return provideMainScheduler(module);
  }
}
