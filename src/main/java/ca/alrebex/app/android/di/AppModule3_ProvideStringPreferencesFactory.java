package ca.alrebex.app.android.di;

import android.app.Application;
import com.syvetro.fx.preferences.api.StringPreferences;

/**
 * Supplies StringPreferences from CoreModule.providePreferenceStorage, which takes the Application
 * rather than a plain Context. SessionInfoFactory and NotificationControlFactory both depend on
 * StringPreferences.
 */
public final class StringPreferencesFactory implements g.a.a {
  private final CoreModule module;

  private final g.a.a<Application> applicationProvider;

  public StringPreferencesFactory(CoreModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static StringPreferencesFactory create(CoreModule module,
      g.a.a<Application> applicationProvider) {
    return new StringPreferencesFactory(module, applicationProvider);
  }

  public static StringPreferences provideStringPreferences(CoreModule module,
      Application applicationProvider) {
    return e.a.b_2.c(module.providePreferenceStorage(applicationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringPreferences get() {
    return provideStringPreferences(module, applicationProvider.get());
  }
}
