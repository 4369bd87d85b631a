/*
 * Lets the graph obtain a ForegroundRegistry. get() hands the stored module to the static
 * providePreferences, which calls provideForegroundRegistry and checks the result.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ForegroundRegistry from AppModule3.provideForegroundRegistry. It takes no
 * dependencies, and the module is asked again on every get().
 */
public final class AppModule3_ProvideForegroundRegistryFactory implements Factory<ForegroundRegistry> {
  private final AppModule3 module;

  public AppModule3_ProvideForegroundRegistryFactory(AppModule3 module) {
    this.module = module;
  }

  public static AppModule3_ProvideForegroundRegistryFactory create(AppModule3 module) {
    return new AppModule3_ProvideForegroundRegistryFactory(module);
  }

  public static ForegroundRegistry providePreferences(AppModule3 instance) {
    // A null registry from the module makes checkNotNull throw NullPointerException with the
    // message below, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideForegroundRegistry(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForegroundRegistry get() {
    return providePreferences(module);
  }
}
