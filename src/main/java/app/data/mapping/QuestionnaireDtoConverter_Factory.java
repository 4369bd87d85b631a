/*
 * A Dagger factory for QuestionnaireDtoConverter. get() pulls a ResourcesService from the stored
 * provider and passes it to newInstance(), which calls the constructor. create() only wraps a
 * provider, and newInstance() can also be called directly by code that already holds a service.
 */
package app.data.mapping;

import com.syvetro.fx.resources.api.ResourcesService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new QuestionnaireDtoConverter from the resources service on each get(). Nothing is cached here.
 */
public final class QuestionnaireDtoConverter_Factory implements Factory<QuestionnaireDtoConverter> {
  private final Provider<ResourcesService> resourcesServiceProvider;

  public QuestionnaireDtoConverter_Factory(Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public QuestionnaireDtoConverter get() {
    // The provider is queried on every call, so whether two converters share one service depends
    // entirely on how that provider is bound.
    return newInstance(resourcesServiceProvider.get());
  }

  public static QuestionnaireDtoConverter_Factory create(Provider<ResourcesService> resourcesServiceProvider) {
    return new QuestionnaireDtoConverter_Factory(resourcesServiceProvider);
  }

  public static QuestionnaireDtoConverter newInstance(ResourcesService resourcesService) {
    return new QuestionnaireDtoConverter(resourcesService);
  }
}
