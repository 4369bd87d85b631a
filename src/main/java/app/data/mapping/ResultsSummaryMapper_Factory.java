/*
 * A Dagger factory for ResultsSummaryMapper. The stored provider is resolved in get(), and the
 * resulting ResourcesService is passed to newInstance(), which constructs the mapper.
 * newInstance() also serves callers holding a service already.
 */
package app.data.mapping;

import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ResultsSummaryMapper from the resources service on each get(). Nothing is cached here.
 */
public final class ResultsSummaryMapper_Factory implements Factory<ResultsSummaryMapper> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public ResultsSummaryMapper_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ResultsSummaryMapper get() {
    // The provider is resolved per call, so whether mappers share one service instance is up to
    // that provider's binding.
    return newInstance(resourcesServiceProvider.get());
  }

  public static ResultsSummaryMapper_Factory create(Provider<ResourcesService> resourcesServiceProvider) {
    return new ResultsSummaryMapper_Factory(resourcesServiceProvider);
  }

  public static ResultsSummaryMapper newInstance(ResourcesService resourcesService) {
    return new ResultsSummaryMapper(resourcesService);
  }
}
