package ca.alrebex.app.android.di;

import android.app.Application;

/**
 * Supplies the Application from AppModule2.getApplication. The module is asked again on each
 * get().
 */
public final class ApplicationFactory implements g.a.a<Application> {
  private final AppModule2 module;

  public ApplicationFactory(AppModule2 module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppModule2 module) {
    return new ApplicationFactory(module);
  }

  public static Application provideApplication(AppModule2 instance) {
    return e.a.b_2.c(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }
}
