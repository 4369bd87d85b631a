/*
 * Builds StringPreferences on request. The factory holds the module and an Application provider.
 * get() fetches the Application, and the static provideStringPreferences hands it to the module
 * and null-checks the result.
 */
package ca.alrebex.app.android.di;

import android.app.Application;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies StringPreferences from AppModule3.providePreferenceStorage, which takes the Application
 * rather than a plain Context. NetworkModule_ProvideSessionInfoFactory and
 * AppModule2_ProvideNotificationControlFactory both depend on StringPreferences.
 */
public final class AppModule3_ProvideStringPreferencesFactory implements Factory<StringPreferences> {
  private final AppModule3 module;

  private final Provider<Application> applicationProvider;

  public AppModule3_ProvideStringPreferencesFactory(AppModule3 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppModule3_ProvideStringPreferencesFactory create(AppModule3 module,
      Provider<Application> applicationProvider) {
    return new AppModule3_ProvideStringPreferencesFactory(module, applicationProvider);
  }

  public static StringPreferences provideStringPreferences(AppModule3 module,
      Application applicationProvider) {
    // A null result from providePreferenceStorage throws NullPointerException with the message
    // below and never reaches callers.
    return Preconditions.checkNotNull(module.providePreferenceStorage(applicationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StringPreferences get() {
    // The Application is requested from its provider on each call and the module method runs again
    // each time, so this class holds nothing between calls.
    return provideStringPreferences(module, applicationProvider.get());
  }
}
