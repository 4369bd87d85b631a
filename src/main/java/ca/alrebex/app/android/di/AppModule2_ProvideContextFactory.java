package ca.alrebex.app.android.di;

import android.content.Context;

/**
 * Supplies the Context from AppModule2.getApplicationContext. No other dependency is needed.
 */
public final class ContextFactory implements g.a.a<Context> {
  private final AppModule2 module;

  public ContextFactory(AppModule2 module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule2 module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule2 instance) {
    return e.a.b_2.c(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
