/*
 * Returns the JsonDeserializer that NetworkModule builds, from a static method or from get(), and
 * keeps only the module between calls.
 */
package ca.alrebex.app.android.di;

import com.syvetro.fx.core.common.io.services.JsonDeserializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideJsonDeserializerFactory implements Factory<JsonDeserializer> {
  private final NetworkModule module;

  public NetworkModule_ProvideJsonDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideJsonDeserializerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJsonDeserializerFactory(module);
  }

  public static JsonDeserializer provideJsonDeserializer(NetworkModule module) {
    // The module method named provideJsonSerializer is what supplies the JsonDeserializer. Its
    // result passes through checkNotNull, so a null result throws NullPointerException and never
    // reaches callers.
    return Preconditions.checkNotNull(module.provideJsonSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JsonDeserializer get() {
    return provideJsonDeserializer(module);
  }
}
