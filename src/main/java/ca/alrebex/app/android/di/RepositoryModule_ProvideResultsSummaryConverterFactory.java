/*
 * Turns a ResultsSummaryMapper into the summaries converter. get() fetches the mapper and hands
 * it, with the stored module, to the static provideResultSummaries. That method calls
 * RepositoryModule.provideResultSummariesMapper and rejects a null result.
 */
package ca.alrebex.app.android.di;

import app.data.converters.ResultsSummaryConverter;
import app.data.mapping.ResultsSummaryMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the summaries converter by calling RepositoryModule.provideResultSummariesMapper with a
 * ResultsSummaryMapper. RepositoryModule_ProvideQuestionnaireResultsServiceFactory consumes this
 * exact converter type.
 */
public final class RepositoryModule_ProvideResultsSummaryConverterFactory implements Factory<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> {
  /**
   * Held for the factory's lifetime and used on every get().
   */
  private final RepositoryModule module;

  /**
   * Yields the mapper passed to the module. It is asked again on each get().
   */
  private final Provider<ResultsSummaryMapper> resultsSummaryMapperProvider;

  public RepositoryModule_ProvideResultsSummaryConverterFactory(RepositoryModule module,
      Provider<ResultsSummaryMapper> resultsSummaryMapperProvider) {
    this.module = module;
    this.resultsSummaryMapperProvider = resultsSummaryMapperProvider;
  }

  /**
   * Same result as the constructor, offered as a static call.
   */
  public static RepositoryModule_ProvideResultsSummaryConverterFactory create(RepositoryModule module,
      Provider<ResultsSummaryMapper> resultsSummaryMapperProvider) {
    return new RepositoryModule_ProvideResultsSummaryConverterFactory(module, resultsSummaryMapperProvider);
  }

  /**
   * Usable without Providers when a mapper is at hand. If the module returns null,
   * Preconditions.checkNotNull throws NullPointerException with the message below.
   */
  public static ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> provideResultSummaries(
      RepositoryModule instance, ResultsSummaryMapper resultsSummaryMapper) {
    return Preconditions.checkNotNull(instance.provideResultSummariesMapper(resultsSummaryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> get() {
    // The mapper is requested on each call, so a new converter is asked for every time.
    return provideResultSummaries(module, resultsSummaryMapperProvider.get());
  }
}
