package ca.alrebex.app.android.di;

import app.data.converters.ResultsSummaryConverter;
import app.data.mapping.ResultsSummaryMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;

/**
 * Supplies the summaries converter by calling RepositoryModule.provideResultSummariesMapper with a
 * ResultsSummaryMapper. ResultsRepositoryFactory consumes this exact converter type.
 */
public final class ResultSummariesFactory implements g.a.a<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> {
  private final RepositoryModule module;

  private final g.a.a<ResultsSummaryMapper> resultsSummaryMapperProvider;

  public ResultSummariesFactory(RepositoryModule module,
      g.a.a<ResultsSummaryMapper> resultsSummaryMapperProvider) {
    this.module = module;
    this.resultsSummaryMapperProvider = resultsSummaryMapperProvider;
  }

  public static ResultSummariesFactory create(RepositoryModule module,
      g.a.a<ResultsSummaryMapper> resultsSummaryMapperProvider) {
    return new ResultSummariesFactory(module, resultsSummaryMapperProvider);
  }

  public static ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> provideResultSummaries(
      RepositoryModule instance, ResultsSummaryMapper resultsSummaryMapper) {
    return e.a.b_2.c(instance.provideResultSummariesMapper(resultsSummaryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> get() {
    // The mapper is requested on each call, so a new converter is asked for every time.
    return provideResultSummaries(module, resultsSummaryMapperProvider.get());
  }
}
