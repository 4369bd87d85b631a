package ca.alrebex.app.android.di;

import android.content.Context;
import ca.alrebex.app.android.notification.control.NotificationControl;
import com.syvetro.fx.preferences.api.StringPreferences;

/**
 * Supplies NotificationControl from ServiceModule.provideNotificationManager, using a Context and
 * StringPreferences.
 */
public final class NotificationControlFactory implements g.a.a {
  private final ServiceModule module;

  private final g.a.a<Context> contextProvider;

  private final g.a.a<StringPreferences> preferencesProvider;

  public NotificationControlFactory(ServiceModule module, g.a.a<Context> contextProvider,
      g.a.a<StringPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static NotificationControlFactory create(ServiceModule module,
      g.a.a<Context> contextProvider, g.a.a<StringPreferences> preferencesProvider) {
    return new NotificationControlFactory(module, contextProvider, preferencesProvider);
  }

  public static NotificationControl provideNotificationControl(ServiceModule module,
      Context contextProvider, StringPreferences preferencesProvider) {
    return e.a.b_2.c(module.provideNotificationManager(contextProvider, preferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationControl get() {
    // Both providers are asked anew on each call. Whether Context and StringPreferences are shared
    // depends on those providers, not on this class.
    return provideNotificationControl(module, contextProvider.get(), preferencesProvider.get());
  }
}
