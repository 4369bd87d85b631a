/*
 * Adapts AppModule3's activity-tracker method to a javax.inject Provider; the module is bound
 * once, and each get() goes through the static proxy.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActivityTracker from AppModule3.provideActivityTracker. Nothing is cached here,
 * so each get() asks the module again.
 */
public final class AppModule3_ProvideActivityTrackerFactory implements Provider<ActivityTracker> {
    private final AppModule3 module;

    public AppModule3_ProvideActivityTrackerFactory(AppModule3 module) {
        this.module = module;
    }

    public static AppModule3_ProvideActivityTrackerFactory create(AppModule3 module) {
        return new AppModule3_ProvideActivityTrackerFactory(module);
    }

    public static ActivityTracker proxyProvideSession(AppModule3 instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so a null ActivityTracker never reaches an injection site.
        return Preconditions.checkNotNull(instance.provideActivityTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActivityTracker get() {
        return proxyProvideSession(this.module);
    }
}
