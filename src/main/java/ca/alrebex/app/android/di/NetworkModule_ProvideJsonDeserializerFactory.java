package ca.alrebex.app.android.di;

import com.syvetro.fx.core.common.io.services.JsonDeserializer;

/**
 * Supplies JsonDeserializer from NetworkModule.provideJsonSerializer. It needs only the module.
 */
public final class JsonDeserializerFactory implements g.a.a {
  private final NetworkModule module;

  public JsonDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static JsonDeserializerFactory create(NetworkModule module) {
    return new JsonDeserializerFactory(module);
  }

  public static JsonDeserializer provideJsonDeserializer(NetworkModule module) {
    return e.a.b_2.c(module.provideJsonSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JsonDeserializer get() {
    // Nothing is cached, so each call invokes the module method again.
    return provideJsonDeserializer(module);
  }
}
