package app.data.mapping;

import dagger.internal.Factory;

/**
 * Builds a new AnswerChoiceFactoryImpl on each get(); it takes no dependencies.
 */
public final class AnswerChoiceFactoryImpl_Factory implements Factory<AnswerChoiceFactoryImpl> {
  @Override
  public AnswerChoiceFactoryImpl get() {
    return newInstance();
  }

  public static AnswerChoiceFactoryImpl_Factory create() {
    return new AnswerChoiceFactoryImpl_Factory();
  }

  public static AnswerChoiceFactoryImpl newInstance() {
    return new AnswerChoiceFactoryImpl();
  }
}
