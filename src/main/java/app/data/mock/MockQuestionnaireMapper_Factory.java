package app.data.mock;

import dagger.internal.Factory;

/**
 * Builds a new MockQuestionnaireMapper on each get(); it takes no dependencies.
 */
public final class MockQuestionnaireMapper_Factory implements Factory<MockQuestionnaireMapper> {
  @Override
  public MockQuestionnaireMapper get() {
    return newInstance();
  }

  public static MockQuestionnaireMapper_Factory create() {
    return new MockQuestionnaireMapper_Factory();
  }

  public static MockQuestionnaireMapper newInstance() {
    return new MockQuestionnaireMapper();
  }
}
