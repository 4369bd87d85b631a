package ca.alrebex.app.android.di;

import app.data.converters.AnswerChoiceFactory;
import app.data.converters.AnswerChoicesFactory;
import app.data.converters.IntListFactory;
import app.data.converters.MockQuestionnaireConverter;
import app.data.converters.QuestionnaireConverter;
import app.policy.source.PolicyTypeSource;
import app.questionnaire.api.QuestionnaireService;
import com.syvetro.fx.api.rad.models.AnswerDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO;
import com.syvetro.fx.questionnaire.QuestionnaireRepository;

/**
 * Supplies the app-level QuestionnaireService built by
 * RepositoryModule.provideQuestionnaireDataSource from nine dependencies. Nothing is cached here,
 * so each get() builds a new result from freshly requested dependencies.
 */
public final class QuestionnaireRepositoryFactory2 implements g.a.a<QuestionnaireService> {
  private final RepositoryModule module;

  /**
   * Written fully qualified because the simple name QuestionnaireService is already imported for
   * the type this class supplies. The two are different types.
   */
  private final g.a.a<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider;

  private final g.a.a<QuestionnaireRepository> questionnaireRepositoryProvider;

  /**
   * The two mock converters have different type arguments: ObjectDocDTO<QuestionnaireDTO> here and
   * QuestionnaireMDO below. Swapping them fails to compile.
   */
  private final g.a.a<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> mockQuestionnaireConverterProvider;

  private final g.a.a<AnswerChoiceFactory<AnswerDTO>> answerChoiceFactoryProvider;

  private final g.a.a<AnswerChoicesFactory<AnswerDTO>> answerChoicesFactoryProvider;

  private final g.a.a<QuestionnaireConverter<QuestionnaireSummaryDTO>> questionnaireConverterProvider;

  private final g.a.a<MockQuestionnaireConverter<QuestionnaireMDO>> mockQuestionnaireMdoConverterProvider;

  private final g.a.a<IntListFactory<AnswerDTO>> intListFactoryProvider;

  private final g.a.a<PolicyTypeSource> policyTypeSourceProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get().
   */
  public QuestionnaireRepositoryFactory2(RepositoryModule module,
      g.a.a<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      g.a.a<QuestionnaireRepository> questionnaireRepositoryProvider,
      g.a.a<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> mockQuestionnaireConverterProvider,
      g.a.a<AnswerChoiceFactory<AnswerDTO>> answerChoiceFactoryProvider,
      g.a.a<AnswerChoicesFactory<AnswerDTO>> answerChoicesFactoryProvider,
      g.a.a<QuestionnaireConverter<QuestionnaireSummaryDTO>> questionnaireConverterProvider,
      g.a.a<MockQuestionnaireConverter<QuestionnaireMDO>> mockQuestionnaireMdoConverterProvider,
      g.a.a<IntListFactory<AnswerDTO>> intListFactoryProvider,
      g.a.a<PolicyTypeSource> policyTypeSourceProvider) {
    this.module = module;
    this.questionnaireServiceProvider = questionnaireServiceProvider;
    this.questionnaireRepositoryProvider = questionnaireRepositoryProvider;
    this.mockQuestionnaireConverterProvider = mockQuestionnaireConverterProvider;
    this.answerChoiceFactoryProvider = answerChoiceFactoryProvider;
    this.answerChoicesFactoryProvider = answerChoicesFactoryProvider;
    this.questionnaireConverterProvider = questionnaireConverterProvider;
    this.mockQuestionnaireMdoConverterProvider = mockQuestionnaireMdoConverterProvider;
    this.intListFactoryProvider = intListFactoryProvider;
    this.policyTypeSourceProvider = policyTypeSourceProvider;
  }

  public static QuestionnaireRepositoryFactory2 create(RepositoryModule module,
      g.a.a<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      g.a.a<QuestionnaireRepository> questionnaireRepositoryProvider,
      g.a.a<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> mockQuestionnaireConverterProvider,
      g.a.a<AnswerChoiceFactory<AnswerDTO>> answerChoiceFactoryProvider,
      g.a.a<AnswerChoicesFactory<AnswerDTO>> answerChoicesFactoryProvider,
      g.a.a<QuestionnaireConverter<QuestionnaireSummaryDTO>> questionnaireConverterProvider,
      g.a.a<MockQuestionnaireConverter<QuestionnaireMDO>> mockQuestionnaireMdoConverterProvider,
      g.a.a<IntListFactory<AnswerDTO>> intListFactoryProvider,
      g.a.a<PolicyTypeSource> policyTypeSourceProvider) {
    return new QuestionnaireRepositoryFactory2(module, questionnaireServiceProvider, questionnaireRepositoryProvider, mockQuestionnaireConverterProvider, answerChoiceFactoryProvider, answerChoicesFactoryProvider, questionnaireConverterProvider, mockQuestionnaireMdoConverterProvider, intListFactoryProvider, policyTypeSourceProvider);
  }

  public static QuestionnaireService provideQuestionnaireRepository(RepositoryModule instance,
      com.syvetro.fx.api.rad.services.QuestionnaireService questionnaireService,
      QuestionnaireRepository questionnaireRepository,
      MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> mockQuestionnaireConverter,
      AnswerChoiceFactory<AnswerDTO> answerChoiceFactory,
      AnswerChoicesFactory<AnswerDTO> answerChoicesFactory,
      QuestionnaireConverter<QuestionnaireSummaryDTO> questionnaireConverter,
      MockQuestionnaireConverter<QuestionnaireMDO> mockQuestionnaireMdoConverter,
      IntListFactory<AnswerDTO> intListFactory, PolicyTypeSource policyTypeSource) {
    // Argument order matches the module method's parameter list. The module result is handed with
    // the non-null message to e.a.b_2.c, and its return value is what callers receive.
    return e.a.b_2.c(instance.provideQuestionnaireDataSource(questionnaireService, questionnaireRepository, mockQuestionnaireConverter, answerChoiceFactory, answerChoicesFactory, questionnaireConverter, mockQuestionnaireMdoConverter, intListFactory, policyTypeSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionnaireService get() {
    // Dependencies are requested left to right, in parameter order, on every call.
    return provideQuestionnaireRepository(module, questionnaireServiceProvider.get(), questionnaireRepositoryProvider.get(), mockQuestionnaireConverterProvider.get(), answerChoiceFactoryProvider.get(), answerChoicesFactoryProvider.get(), questionnaireConverterProvider.get(), mockQuestionnaireMdoConverterProvider.get(), intListFactoryProvider.get(), policyTypeSourceProvider.get());
  }
}
