package ca.alrebex.app.android.di;

import app.data.converters.ResultsDetailsConverter;
import app.data.converters.ResultsSummaryConverter;
import app.data.converters.SegmentsConverter;
import app.policy.source.PolicyTypeSource;
import app.questionnaire.api.QuestionnaireResultsService;
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;

/**
 * Supplies QuestionnaireResultsService from RepositoryModule.provideResultsRepository. It combines
 * the API service, the policy source and the summary, details and segments converters that
 * ResultSummariesFactory, ResultDetailsFactory and ResultSegmentsFactory supply.
 */
public final class ResultsRepositoryFactory implements g.a.a<QuestionnaireResultsService> {
  private final RepositoryModule module;

  /**
   * Fully qualified because this is the API-side QuestionnaireService, a different type from the
   * imported app.questionnaire.api.QuestionnaireService.
   */
  private final g.a.a<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider;

  /**
   * The three converter providers differ in both converter type and DTO type argument, so any
   * mix-up between them fails to compile.
   */
  private final g.a.a<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> resultsSummaryConverterProvider;

  private final g.a.a<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultsDetailsConverterProvider;

  private final g.a.a<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> segmentsConverterProvider;

  private final g.a.a<PolicyTypeSource> policyTypeSourceProvider;

  /**
   * Only stores the providers. No dependency is resolved here.
   */
  public ResultsRepositoryFactory(RepositoryModule module,
      g.a.a<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      g.a.a<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> resultsSummaryConverterProvider,
      g.a.a<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultsDetailsConverterProvider,
      g.a.a<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> segmentsConverterProvider,
      g.a.a<PolicyTypeSource> policyTypeSourceProvider) {
    this.module = module;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
    this.resultsSummaryConverterProvider = resultsSummaryConverterProvider;
    this.resultsDetailsConverterProvider = resultsDetailsConverterProvider;
    this.segmentsConverterProvider = segmentsConverterProvider;
    this.policyTypeSourceProvider = policyTypeSourceProvider;
  }

  public static ResultsRepositoryFactory create(RepositoryModule module,
      g.a.a<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      g.a.a<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> resultsSummaryConverterProvider,
      g.a.a<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultsDetailsConverterProvider,
      g.a.a<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> segmentsConverterProvider,
      g.a.a<PolicyTypeSource> policyTypeSourceProvider) {
    return new ResultsRepositoryFactory(module, questionnaireServiceProvider, resultsSummaryConverterProvider, resultsDetailsConverterProvider, segmentsConverterProvider, policyTypeSourceProvider);
  }

  public static QuestionnaireResultsService provideResultsRepository(RepositoryModule instance,
      com.syvetro.fx.api.rad.services.QuestionnaireService questionnaireService,
      ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> resultsSummaryConverter,
      ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> resultsDetailsConverter,
      SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> segmentsConverter,
      PolicyTypeSource policyTypeSource) {
    // Arguments follow provideResultsRepository's parameter order. The result is handed with the
    // non-null message to e.a.b_2.c.
    return e.a.b_2.c(instance.provideResultsRepository(questionnaireService, resultsSummaryConverter, resultsDetailsConverter, segmentsConverter, policyTypeSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireResultsService get() {
    // All five dependencies are requested anew on each call, with no instance kept between calls.
    return provideResultsRepository(module, questionnaireServiceProvider.get(), resultsSummaryConverterProvider.get(), resultsDetailsConverterProvider.get(), segmentsConverterProvider.get(), policyTypeSourceProvider.get());
  }
}
