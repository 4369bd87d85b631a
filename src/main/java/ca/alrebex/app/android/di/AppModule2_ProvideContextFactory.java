/*
 * Adapts AppModule2.getApplicationContext to the Factory<Context> interface. create() and the
 * constructor both wrap the module, and provideContext lets callers skip the instance.
 */
package ca.alrebex.app.android.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context from AppModule2.getApplicationContext. No other dependency is needed.
 */
public final class AppModule2_ProvideContextFactory implements Factory<Context> {
  private final AppModule2 module;

  public AppModule2_ProvideContextFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppModule2_ProvideContextFactory create(AppModule2 module) {
    return new AppModule2_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule2 instance) {
    // A null context fails here with NullPointerException rather than reaching consumers.
    return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
