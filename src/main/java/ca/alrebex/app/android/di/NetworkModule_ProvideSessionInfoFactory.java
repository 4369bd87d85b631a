/*
 * Produces the SessionInfo that NetworkModule.provideRadApiConfig derives from a ConfigLoader and
 * StringPreferences. get() resolves both providers and forwards them, with the module, to the
 * static provideSessionInfo.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.api.rad.services.SessionInfo;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.preferences.api.StringPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SessionInfo from NetworkModule.provideRadApiConfig, using a ConfigLoader and
 * StringPreferences. NetworkModule_ProvideQuestionnaireServiceFactory also takes a SessionInfo as
 * its first dependency.
 */
public final class NetworkModule_ProvideSessionInfoFactory implements Factory<SessionInfo> {
  private final NetworkModule module;

  private final Provider<ConfigLoader> configProvider;

  private final Provider<StringPreferences> preferencesProvider;

  public NetworkModule_ProvideSessionInfoFactory(NetworkModule module, Provider<ConfigLoader> configProvider,
      Provider<StringPreferences> preferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static NetworkModule_ProvideSessionInfoFactory create(NetworkModule module, Provider<ConfigLoader> configProvider,
      Provider<StringPreferences> preferencesProvider) {
    return new NetworkModule_ProvideSessionInfoFactory(module, configProvider, preferencesProvider);
  }

  public static SessionInfo provideSessionInfo(NetworkModule module, ConfigLoader configProvider,
      StringPreferences preferencesProvider) {
    // The static method and the module method have different names, and a null SessionInfo from
    // the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideRadApiConfig(configProvider, preferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionInfo get() {
    // The config provider is queried before the preferences provider on each call, and neither
    // result is kept, so each get() runs the module method again.
    return provideSessionInfo(module, configProvider.get(), preferencesProvider.get());
  }
}
