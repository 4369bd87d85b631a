package ca.alrebex.app.android.di;

import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry;

/**
 * Supplies the ForegroundRegistry from AppModule3.provideActivityTracker. It takes no
 * dependencies, and the module is asked again on every get().
 */
public final class PreferencesFactory implements g.a.a<ForegroundRegistry> {
  private final AppModule3 module;

  public PreferencesFactory(AppModule3 module) {
    this.module = module;
  }

  public static PreferencesFactory create(AppModule3 module) {
    return new PreferencesFactory(module);
  }

  public static ForegroundRegistry providePreferences(AppModule3 instance) {
    return e.a.b_2.c(instance.provideActivityTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForegroundRegistry get() {
    return providePreferences(module);
  }
}
