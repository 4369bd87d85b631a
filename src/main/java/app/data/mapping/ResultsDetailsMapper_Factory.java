/*
 * A Dagger factory for ResultsDetailsMapper. get() resolves a ResourcesService through the
 * provider kept from create() or the constructor, then delegates to newInstance(), the one place
 * the mapper's constructor is invoked.
 */
package app.data.mapping;

import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ResultsDetailsMapper from the resources service on each get(). Nothing is cached here.
 */
public final class ResultsDetailsMapper_Factory implements Factory<ResultsDetailsMapper> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public ResultsDetailsMapper_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ResultsDetailsMapper get() {
    // Each call asks the provider again, so sharing of the service across mappers is decided by
    // the provider's binding.
    return newInstance(resourcesServiceProvider.get());
  }

  public static ResultsDetailsMapper_Factory create(Provider<ResourcesService> resourcesServiceProvider) {
    return new ResultsDetailsMapper_Factory(resourcesServiceProvider);
  }

  public static ResultsDetailsMapper newInstance(ResourcesService resourcesService) {
    return new ResultsDetailsMapper(resourcesService);
  }
}
