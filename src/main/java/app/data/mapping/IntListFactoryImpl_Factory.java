package app.data.mapping;

import dagger.internal.Factory;

/**
 * Builds a new IntListFactoryImpl on each get(); it takes no dependencies.
 */
public final class IntListFactoryImpl_Factory implements Factory<IntListFactoryImpl> {
  @Override
  public IntListFactoryImpl get() {
    return newInstance();
  }

  public static IntListFactoryImpl_Factory create() {
    return new IntListFactoryImpl_Factory();
  }

  public static IntListFactoryImpl newInstance() {
    return new IntListFactoryImpl();
  }
}
