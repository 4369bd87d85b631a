/*
 * Turns a QuestionnaireMapper into the QuestionnaireSummaryDTO converter. get() fetches the mapper
 * and passes it, with the stored module, to provideQuestionnaireSummary, which calls
 * RepositoryModule.provideQuestionnaireSummaryMapper.
 */
package ca.alrebex.app.android.di;

import app.data.converters.QuestionnaireConverter;
import app.data.mapping.QuestionnaireMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the converter for QuestionnaireSummaryDTO through
 * RepositoryModule.provideQuestionnaireSummaryMapper.
 * RepositoryModule_ProvideQuestionnaireServiceFactory takes this type as its questionnaireConverter
 * input.
 */
public final class RepositoryModule_ProvideSummaryConverterFactory implements Factory<QuestionnaireConverter<QuestionnaireSummaryDTO>> {
  private final RepositoryModule module;

  /**
   * Supplies the mapper the converter is built from.
   * RepositoryModule_ProvideQuestionnaireListServiceFactory also takes the resulting converter
   * type.
   */
  private final Provider<QuestionnaireMapper> questionnaireMapperProvider;

  public RepositoryModule_ProvideSummaryConverterFactory(RepositoryModule module,
      Provider<QuestionnaireMapper> questionnaireMapperProvider) {
    this.module = module;
    this.questionnaireMapperProvider = questionnaireMapperProvider;
  }

  /**
   * Same result as the constructor, as a static call.
   */
  public static RepositoryModule_ProvideSummaryConverterFactory create(RepositoryModule module,
      Provider<QuestionnaireMapper> questionnaireMapperProvider) {
    return new RepositoryModule_ProvideSummaryConverterFactory(module, questionnaireMapperProvider);
  }

  /**
   * Static form for callers that already hold a mapper. A null converter from the module throws
   * NullPointerException instead of being returned.
   */
  public static QuestionnaireConverter<QuestionnaireSummaryDTO> provideQuestionnaireSummary(
      RepositoryModule instance, QuestionnaireMapper questionnaireMapper) {
    return Preconditions.checkNotNull(instance.provideQuestionnaireSummaryMapper(questionnaireMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireConverter<QuestionnaireSummaryDTO> get() {
    // The mapper is requested again on every call.
    return provideQuestionnaireSummary(module, questionnaireMapperProvider.get());
  }
}
