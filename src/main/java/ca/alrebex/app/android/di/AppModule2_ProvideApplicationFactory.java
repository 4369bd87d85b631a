/*
 * Wraps an AppModule2 so the Application it provides can be fetched through Dagger's Factory
 * interface. It also offers the same lookup statically for callers that already hold a module.
 */
package ca.alrebex.app.android.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application from AppModule2.provideApplication. The module is asked again on each
 * get().
 */
public final class AppModule2_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule2 module;

  public AppModule2_ProvideApplicationFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppModule2_ProvideApplicationFactory create(AppModule2 module) {
    return new AppModule2_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule2 instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
