/*
 * A Dagger factory for QuestionnaireMapper. create() stores a provider, and each get() resolves a
 * ResourcesService from it and hands that to newInstance(), which runs the constructor.
 */
package app.data.mapping;

import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new QuestionnaireMapper from the resources service on each get(). Nothing is cached here.
 */
public final class QuestionnaireMapper_Factory implements Factory<QuestionnaireMapper> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public QuestionnaireMapper_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public QuestionnaireMapper get() {
    // A fresh provider lookup per call, so the service instance seen by each mapper follows the
    // provider's own scoping.
    return newInstance(resourcesServiceProvider.get());
  }

  public static QuestionnaireMapper_Factory create(Provider<ResourcesService> resourcesServiceProvider) {
    return new QuestionnaireMapper_Factory(resourcesServiceProvider);
  }

  public static QuestionnaireMapper newInstance(ResourcesService resourcesService) {
    return new QuestionnaireMapper(resourcesService);
  }
}
