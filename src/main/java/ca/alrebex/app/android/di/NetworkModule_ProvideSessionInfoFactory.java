package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.services.SessionInfo;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;

/**
 * Supplies SessionInfo from NetworkModule.provideApiConfig, using a ConfigLoader and
 * StringPreferences. ApiClientFactory also takes a SessionInfo as its first dependency.
 */
public final class SessionInfoFactory implements g.a.a {
  private final NetworkModule module;

  private final g.a.a<ConfigLoader> configProvider;

  private final g.a.a<StringPreferences> preferencesProvider;

  public SessionInfoFactory(NetworkModule module, g.a.a<ConfigLoader> configProvider,
      g.a.a<StringPreferences> preferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SessionInfoFactory create(NetworkModule module, g.a.a<ConfigLoader> configProvider,
      g.a.a<StringPreferences> preferencesProvider) {
    return new SessionInfoFactory(module, configProvider, preferencesProvider);
  }

  public static SessionInfo provideSessionInfo(NetworkModule module, ConfigLoader configProvider,
      StringPreferences preferencesProvider) {
    return e.a.b_2.c(module.provideApiConfig(configProvider, preferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionInfo get() {
    // Config and preferences are fetched anew on every call, so each call builds SessionInfo from
    // whatever those providers return at that moment.
    return provideSessionInfo(module, configProvider.get(), preferencesProvider.get());
  }
}
