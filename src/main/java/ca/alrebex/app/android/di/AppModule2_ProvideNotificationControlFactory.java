/*
 * Produces a NotificationControl on request by fetching a Context and StringPreferences from their
 * providers. It hands both, with the held module, to the static provideNotificationControl. That
 * method calls the module's provideNotificationManager and throws NullPointerException if it
 * returns null. Despite its parameter names, the static method takes instances, not providers, so
 * direct callers must resolve them first.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.notification.control.NotificationControl;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationControl from AppModule2.provideNotificationManager, using a Context and
 * StringPreferences.
 */
public final class AppModule2_ProvideNotificationControlFactory implements Factory<NotificationControl> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<StringPreferences> preferencesProvider;

  /**
   * Only stores the three references; no provider is called until get().
   */
  public AppModule2_ProvideNotificationControlFactory(AppModule2 module, Provider<Context> contextProvider,
      Provider<StringPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AppModule2_ProvideNotificationControlFactory create(AppModule2 module,
      Provider<Context> contextProvider, Provider<StringPreferences> preferencesProvider) {
    return new AppModule2_ProvideNotificationControlFactory(module, contextProvider, preferencesProvider);
  }

  public static NotificationControl provideNotificationControl(AppModule2 module,
      Context contextProvider, StringPreferences preferencesProvider) {
    // Arguments reach the module as context first, then preferences, the same order get() resolves
    // them in.
    return Preconditions.checkNotNull(module.provideNotificationManager(contextProvider, preferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationControl get() {
    // Both providers are asked anew on each call. Whether Context and StringPreferences are shared
    // depends on those providers, not on this class.
    return provideNotificationControl(module, contextProvider.get(), preferencesProvider.get());
  }
}
