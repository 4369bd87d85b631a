package ca.alrebex.app.android.di;

import app.data.converters.QuestionnaireConverter;
import app.data.mapping.QuestionnaireMapper;
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO;

/**
 * Supplies the converter for QuestionnaireSummaryDTO through
 * RepositoryModule.provideQuestionnaireSummaryMapper. QuestionnaireRepositoryFactory2 takes this
 * type as its questionnaireConverter input.
 */
public final class QuestionnaireSummaryFactory implements g.a.a<QuestionnaireConverter<QuestionnaireSummaryDTO>> {
  private final RepositoryModule module;

  private final g.a.a<QuestionnaireMapper> questionnaireMapperProvider;

  public QuestionnaireSummaryFactory(RepositoryModule module,
      g.a.a<QuestionnaireMapper> questionnaireMapperProvider) {
    this.module = module;
    this.questionnaireMapperProvider = questionnaireMapperProvider;
  }

  public static QuestionnaireSummaryFactory create(RepositoryModule module,
      g.a.a<QuestionnaireMapper> questionnaireMapperProvider) {
    return new QuestionnaireSummaryFactory(module, questionnaireMapperProvider);
  }

  public static QuestionnaireConverter<QuestionnaireSummaryDTO> provideQuestionnaireSummary(
      RepositoryModule instance, QuestionnaireMapper questionnaireMapper) {
    return e.a.b_2.c(instance.provideQuestionnaireSummaryMapper(questionnaireMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireConverter<QuestionnaireSummaryDTO> get() {
    // The mapper is requested again on every call.
    return provideQuestionnaireSummary(module, questionnaireMapperProvider.get());
  }
}
