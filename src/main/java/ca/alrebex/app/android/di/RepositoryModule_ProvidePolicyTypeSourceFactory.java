/*
 * Creates a PolicyTypeSource from string preferences through
 * RepositoryModule.provideRepositoryPolicy. get() reads the value from remoteAnswerSourceProvider,
 * which yields StringPreferences whatever its name suggests. The static proxy refuses a null
 * result.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.preferences.api.StringPreferences;
import app.policy.source.PolicyTypeSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvidePolicyTypeSourceFactory implements Provider<PolicyTypeSource> {

    private final RepositoryModule module;
    private final Provider<StringPreferences> remoteAnswerSourceProvider;

    public RepositoryModule_ProvidePolicyTypeSourceFactory(RepositoryModule module2, Provider<StringPreferences> provider) {
        this.module = module2;
        this.remoteAnswerSourceProvider = provider;
    }

    public static RepositoryModule_ProvidePolicyTypeSourceFactory create(RepositoryModule module2, Provider<StringPreferences> provider) {
        return new RepositoryModule_ProvidePolicyTypeSourceFactory(module2, provider);
    }

    /**
     * Directly callable with a StringPreferences already in hand; the null check still runs.
     */
    public static PolicyTypeSource proxyProvideRemoteAnswer(RepositoryModule instance, StringPreferences stringPreferences) {
        return Preconditions.checkNotNull(instance.provideRepositoryPolicy(stringPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PolicyTypeSource get() {
        return proxyProvideRemoteAnswer(this.module, this.remoteAnswerSourceProvider.get());
    }
}
