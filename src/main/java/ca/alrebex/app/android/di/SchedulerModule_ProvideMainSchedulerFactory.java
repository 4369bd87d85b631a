/*
 * Supplies the Scheduler returned by SchedulerModule.provideMainScheduler. get() passes the stored
 * module to the static provideMainScheduler, which throws a NullPointerException if the module
 * returns null. No other dependency is needed, so the factory holds only the module.
 */
package ca.alrebex.app.android.di;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerModule module;

  public SchedulerModule_ProvideMainSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  public static SchedulerModule_ProvideMainSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(SchedulerModule instance) {
    return Preconditions.checkNotNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }
}
