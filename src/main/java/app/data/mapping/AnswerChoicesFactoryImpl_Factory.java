package app.data.mapping;

import dagger.internal.Factory;

/**
 * Builds a new AnswerChoicesFactoryImpl on each get(); it takes no dependencies.
 */
public final class AnswerChoicesFactoryImpl_Factory implements Factory<AnswerChoicesFactoryImpl> {
  @Override
  public AnswerChoicesFactoryImpl get() {
    return newInstance();
  }

  public static AnswerChoicesFactoryImpl_Factory create() {
    return new AnswerChoicesFactoryImpl_Factory();
  }

  public static AnswerChoicesFactoryImpl newInstance() {
    return new AnswerChoicesFactoryImpl();
  }
}
