/*
 * Builds the app-level questionnaire service by resolving nine providers and passing their values,
 * with the module, to RepositoryModule.provideQuestionnaireDataSource. The constructor and create
 * only store the providers. get() resolves them in parameter order and hands them to the static
 * provideQuestionnaireRepository, which rejects a null result with NullPointerException. Several
 * inputs share types with what other RepositoryModule factories supply: the summary converter, the
 * two mock converters, the int list factory and the policy source.
 */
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
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the app-level QuestionnaireService built by
 * RepositoryModule.provideQuestionnaireDataSource from nine dependencies. Nothing is cached here,
 * so each get() builds a new result from freshly requested dependencies.
 */
public final class RepositoryModule_ProvideQuestionnaireServiceFactory implements Factory<QuestionnaireService> {
  /**
   * The module whose provideQuestionnaireDataSource does the construction. It is held for the life
   * of this factory and used on every get().
   */
  private final RepositoryModule module;

  /**
   * Written fully qualified because the simple name QuestionnaireService is already imported for
   * the type this class supplies. The two are different types.
   */
  private final Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider;

  /**
   * Repository from the questionnaire library, passed second.
   * RepositoryModule_ProvideQuestionnaireListServiceFactory also consumes this type.
   */
  private final Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  /**
   * The two mock converters have different type arguments: ObjectDocDTO<QuestionnaireDTO> here and
   * QuestionnaireMDO below. Swapping them fails to compile.
   */
  private final Provider<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> mockQuestionnaireConverterProvider;

  /**
   * AnswerChoiceFactory and AnswerChoicesFactory differ by one letter but are separate types, so
   * Provider invariance makes a swap between this field and the next fail to compile.
   */
  private final Provider<AnswerChoiceFactory<AnswerDTO>> answerChoiceFactoryProvider;

  private final Provider<AnswerChoicesFactory<AnswerDTO>> answerChoicesFactoryProvider;

  /**
   * Matches the converter type that RepositoryModule_ProvideSummaryConverterFactory supplies and
   * that RepositoryModule_ProvideQuestionnaireListServiceFactory also takes.
   */
  private final Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> questionnaireConverterProvider;

  /**
   * Matches the type RepositoryModule_ProvideMockQuestionnaireConverterFactory supplies, while the
   * ObjectDocDTO variant above matches RepositoryModule_ProvideQuestionnaireDtoConverterFactory.
   */
  private final Provider<MockQuestionnaireConverter<QuestionnaireMDO>> mockQuestionnaireMdoConverterProvider;

  /**
   * Matches the IntListFactory<AnswerDTO> that RepositoryModule_ProvideIntListFactoryFactory
   * builds from an IntListFactoryImpl.
   */
  private final Provider<IntListFactory<AnswerDTO>> intListFactoryProvider;

  /**
   * Last argument of every call below. RepositoryModule_ProvidePolicyTypeSourceFactory builds this
   * same PolicyTypeSource type from StringPreferences.
   */
  private final Provider<PolicyTypeSource> policyTypeSourceProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get().
   */
  public RepositoryModule_ProvideQuestionnaireServiceFactory(RepositoryModule module,
      Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> mockQuestionnaireConverterProvider,
      Provider<AnswerChoiceFactory<AnswerDTO>> answerChoiceFactoryProvider,
      Provider<AnswerChoicesFactory<AnswerDTO>> answerChoicesFactoryProvider,
      Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> questionnaireConverterProvider,
      Provider<MockQuestionnaireConverter<QuestionnaireMDO>> mockQuestionnaireMdoConverterProvider,
      Provider<IntListFactory<AnswerDTO>> intListFactoryProvider,
      Provider<PolicyTypeSource> policyTypeSourceProvider) {
    // No argument is checked for null here. A null provider or module only shows up as a
    // NullPointerException once get() runs.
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

  /**
   * All nine provider types are distinct, so any reordering of these arguments fails to compile
   * rather than silently swapping dependencies.
   */
  public static RepositoryModule_ProvideQuestionnaireServiceFactory create(RepositoryModule module,
      Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> questionnaireServiceProvider,
      Provider<QuestionnaireRepository> questionnaireRepositoryProvider,
      Provider<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> mockQuestionnaireConverterProvider,
      Provider<AnswerChoiceFactory<AnswerDTO>> answerChoiceFactoryProvider,
      Provider<AnswerChoicesFactory<AnswerDTO>> answerChoicesFactoryProvider,
      Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> questionnaireConverterProvider,
      Provider<MockQuestionnaireConverter<QuestionnaireMDO>> mockQuestionnaireMdoConverterProvider,
      Provider<IntListFactory<AnswerDTO>> intListFactoryProvider,
      Provider<PolicyTypeSource> policyTypeSourceProvider) {
    return new RepositoryModule_ProvideQuestionnaireServiceFactory(module, questionnaireServiceProvider, questionnaireRepositoryProvider, mockQuestionnaireConverterProvider, answerChoiceFactoryProvider, answerChoicesFactoryProvider, questionnaireConverterProvider, mockQuestionnaireMdoConverterProvider, intListFactoryProvider, policyTypeSourceProvider);
  }

  /**
   * Despite its name, this calls provideQuestionnaireDataSource, not the module's
   * provideQuestionnaireRepository that the list service factory uses. Callers already holding all
   * nine values can use it without Providers.
   */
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
    // the non-null message to Preconditions.checkNotNull, and its return value is what callers
    // receive.
    return Preconditions.checkNotNull(instance.provideQuestionnaireDataSource(questionnaireService, questionnaireRepository, mockQuestionnaireConverter, answerChoiceFactory, answerChoicesFactory, questionnaireConverter, mockQuestionnaireMdoConverter, intListFactory, policyTypeSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * If any provider throws, the providers after it are not asked and the module is never called.
   */
  @Override
  public QuestionnaireService get() {
    // Dependencies are requested left to right, in parameter order, on every call.
    return provideQuestionnaireRepository(module, questionnaireServiceProvider.get(), questionnaireRepositoryProvider.get(), mockQuestionnaireConverterProvider.get(), answerChoiceFactoryProvider.get(), answerChoicesFactoryProvider.get(), questionnaireConverterProvider.get(), mockQuestionnaireMdoConverterProvider.get(), intListFactoryProvider.get(), policyTypeSourceProvider.get());
  }
}
