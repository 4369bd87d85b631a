/*
 * Assembles a QuestionnaireResultsService from five inputs: a QuestionnaireService client, three
 * converters typed over ObjectDocDTO wrappers of result summaries, result details and segments,
 * and a PolicyTypeSource. The constructor and create() only store the module and the five
 * providers. get() resolves each provider once per call and hands the values to the static
 * provideResultsRepository, which calls the module and rejects a null result. No instance is
 * retained, so repeated get() calls ask the module for a service each time.
 */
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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies QuestionnaireResultsService from RepositoryModule.provideResultsRepository. It combines
 * the API service, the policy source and the summary, details and segments converters that
 * RepositoryModule_ProvideResultsSummaryConverterFactory,
 * RepositoryModule_ProvideResultsDetailsConverterFactory and
 * RepositoryModule_ProvideSegmentsConverterFactory supply.
 */
public final class RepositoryModule_ProvideQuestionnaireResultsServiceFactory implements Factory<QuestionnaireResultsService> {
  private final RepositoryModule module;

  /**
   * This type is written fully qualified throughout this file rather than imported. It is the API
   * client passed first to provideResultsRepository.
   */
  private final Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider;

  /**
   * Each converter provider carries its full generic type, so the converter it yields is typed to
   * the exact ObjectDocDTO wrapper the module method expects. A converter for a different DTO
   * would not compile here.
   */
  private final Provider<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> resultsSummaryConverterProvider;

  private final Provider<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultsDetailsConverterProvider;

  private final Provider<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> segmentsConverterProvider;

  private final Provider<PolicyTypeSource> policyTypeSourceProvider;

  /**
   * The parameters must stay in this order, which create() also uses. Nothing is checked for null
   * until get() runs.
   */
  public RepositoryModule_ProvideQuestionnaireResultsServiceFactory(RepositoryModule module,
      Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      Provider<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> resultsSummaryConverterProvider,
      Provider<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultsDetailsConverterProvider,
      Provider<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> segmentsConverterProvider,
      Provider<PolicyTypeSource> policyTypeSourceProvider) {
    this.module = module;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
    this.resultsSummaryConverterProvider = resultsSummaryConverterProvider;
    this.resultsDetailsConverterProvider = resultsDetailsConverterProvider;
    this.segmentsConverterProvider = segmentsConverterProvider;
    this.policyTypeSourceProvider = policyTypeSourceProvider;
  }

  public static RepositoryModule_ProvideQuestionnaireResultsServiceFactory create(RepositoryModule module,
      Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      Provider<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> resultsSummaryConverterProvider,
      Provider<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultsDetailsConverterProvider,
      Provider<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> segmentsConverterProvider,
      Provider<PolicyTypeSource> policyTypeSourceProvider) {
    return new RepositoryModule_ProvideQuestionnaireResultsServiceFactory(module, questionnaireServiceProvider, resultsSummaryConverterProvider, resultsDetailsConverterProvider, segmentsConverterProvider, policyTypeSourceProvider);
  }

  /**
   * Static so that a caller already holding the five dependencies can build the service without
   * providers. A null from the module surfaces as a NullPointerException thrown from checkNotNull.
   */
  public static QuestionnaireResultsService provideResultsRepository(RepositoryModule instance,
      com.syvetro.fx.api.rad.services.QuestionnaireService questionnaireService,
      ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> resultsSummaryConverter,
      ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> resultsDetailsConverter,
      SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> segmentsConverter,
      PolicyTypeSource policyTypeSource) {
    // Arguments follow provideResultsRepository's parameter order. The result is handed with the
    // non-null message to Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.provideResultsRepository(questionnaireService, resultsSummaryConverter, resultsDetailsConverter, segmentsConverter, policyTypeSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireResultsService get() {
    // Arguments are evaluated left to right, so the service client is resolved first and the
    // policy source last. A provider that throws stops the later ones from being resolved, and no
    // service is built.
    return provideResultsRepository(module, questionnaireServiceProvider.get(), resultsSummaryConverterProvider.get(), resultsDetailsConverterProvider.get(), segmentsConverterProvider.get(), policyTypeSourceProvider.get());
  }
}
