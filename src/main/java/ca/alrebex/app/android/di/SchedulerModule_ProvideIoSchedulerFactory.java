package ca.alrebex.app.android.di;

import f.a.t;

/**
 * Supplies the scheduler from SchedulerModule.provideIoScheduler. It shares type t with
 * MainSchedulerFactory, so only the wiring tells the two apart.
 */
public final class IoSchedulerFactory implements g.a.a<t> {
  private final SchedulerModule module;

  public IoSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static IoSchedulerFactory create(SchedulerModule module) {
    return new IoSchedulerFactory(module);
  }

  public static t provideIoScheduler(SchedulerModule instance) {
    return e.a.b_2.c(instance.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public t get() {
    return provideIoScheduler(module);
  }
}
