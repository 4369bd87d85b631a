/*
 * Builds the app's object graph and hands its parts to activities, fragments, services and view
 * models. Builder gathers nine modules, requiring only AppModule2; the private constructor runs
 * initialize, which creates a Provider per dependency in dependency order and wraps most in
 * DoubleCheck, so each is built on first use and then shared. Public inject methods forward to
 * private helpers, which for activities and fragments first build a fresh view model through a
 * provide method and set its base members from the shared providers. Provision methods return a
 * new object per call that shares the memoized services.
 */
package ca.alrebex.app.android.di;

import android.app.Application;
import android.content.Context;

import ca.alrebex.app.android.RadApp;
import ca.alrebex.app.android.RadAppSetters;
import ca.alrebex.app.android.analytics.LotameTagProvider;
import ca.alrebex.app.android.analytics.TrackerInjector;
import ca.alrebex.app.android.authenticator.AuthenticatorInjector;
import ca.alrebex.app.android.authenticator.AuthenticatorService;
import ca.alrebex.app.android.notification.control.NotificationControl;
import ca.alrebex.app.android.ui.fragment.CardStackFragment;
import ca.alrebex.app.android.ui.fragment.ServiceFieldInjector;
import ca.alrebex.app.android.ui.fragment.ProfileHeaderFragment;
import ca.alrebex.app.android.ui.fragment.SimpleFragment;
import ca.alrebex.app.android.question.fragment.QuestionBottomSheet;
import ca.alrebex.app.android.question.fragment.ContentInjector;
import ca.alrebex.app.android.question.fragment.QuestionComplementFragment;
import ca.alrebex.app.android.question.fragment.ListInjector;
import ca.alrebex.app.android.question.fragment.QuestionFragment;
import ca.alrebex.app.android.question.fragment.FragmentInjector;
import ca.alrebex.app.android.question.fragment.QuestionResultFragment;
import ca.alrebex.app.android.question.fragment.HolderInjector;
import ca.alrebex.app.android.question.fragment.QuestionResultSimpleFragment;
import ca.alrebex.app.android.question.fragment.DetailInjector;
import ca.alrebex.app.android.question.fragment.QuestionnaireDetailFragment;
import ca.alrebex.app.android.question.fragment.FooterInjector;
import ca.alrebex.app.android.question.fragment.QuestionnaireFragment;
import ca.alrebex.app.android.question.fragment.TitleInjector;
import ca.alrebex.app.android.service.AccessibilityServiceImpl;
import ca.alrebex.app.android.service.AccessibilityServiceImpl_Factory;
import ca.alrebex.app.android.service.AndroidNavigator;
import ca.alrebex.app.android.service.AndroidNavigator_Factory;
import ca.alrebex.app.android.service.BusyIndicatorService;
import ca.alrebex.app.android.service.NetworkRequestQueuingService;
import ca.alrebex.app.android.service.NetworkRequestQueuingServiceInjector;
import ca.alrebex.app.android.service.NetworkRequestQueuingService_Factory;
import ca.alrebex.app.android.service.QuestionnaireStore;
import ca.alrebex.app.android.service.QuestionnaireStore_Factory;
import ca.alrebex.app.android.service.ShakeDetectorService;
import ca.alrebex.app.android.service.TooltipService;
import ca.alrebex.app.android.service.TooltipService_Factory;
import ca.alrebex.app.android.service.analytics.ActionListener;
import ca.alrebex.app.android.service.analytics.ItemsCallback;
import ca.alrebex.app.android.service.analytics.NavigationView;
import ca.alrebex.app.android.service.analytics.PageView;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider;
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter;
import ca.alrebex.app.android.service.analytics.QuestionnaireView;
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider;
import ca.alrebex.app.android.service.analytics.RestoreListener;
import ca.alrebex.app.android.service.analytics.SessionPresenter;
import ca.alrebex.app.android.service.analytics.StateCallback;
import ca.alrebex.app.android.service.analytics.TooltipView;
import ca.alrebex.app.android.ui.activity.AboutActivity;
import ca.alrebex.app.android.ui.activity.EditPasswordActivity;
import ca.alrebex.app.android.ui.activity.EditProfileActivity;
import ca.alrebex.app.android.ui.activity.EmailLoginActivity;
import ca.alrebex.app.android.ui.activity.EmailLoginActivityInjector;
import ca.alrebex.app.android.ui.activity.EmailRegisterActivity;
import ca.alrebex.app.android.ui.activity.ForgotPasswordActivity;
import ca.alrebex.app.android.ui.activity.GodModeActivity;
import ca.alrebex.app.android.ui.activity.HomeActivity;
import ca.alrebex.app.android.ui.activity.NotificationsActivity;
import ca.alrebex.app.android.ui.activity.OnBoardingActivity;
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity;
import ca.alrebex.app.android.ui.activity.QuestionnaireCompletedActivity;
import ca.alrebex.app.android.ui.activity.ScoreSheetActivity;
import ca.alrebex.app.android.ui.activity.SegmentsActivity;
import ca.alrebex.app.android.ui.activity.SettingsActivity;
import ca.alrebex.app.android.ui.activity.SplashActivity;
import ca.alrebex.app.android.ui.activity.SplashActivityInjector;
import ca.alrebex.app.android.ui.activity.StatsActivity;
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity;
import ca.alrebex.app.android.ui.widget.providers.contracts.MessageWidgetProviderInterface;
import ca.alrebex.app.android.viewmodel.AboutViewModel;
import ca.alrebex.app.android.viewmodel.AboutViewModel_Factory;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;
import ca.alrebex.app.android.viewmodel.AnswerImageViewModel;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel;
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel_Factory;
import ca.alrebex.app.android.viewmodel.AppInfoViewModel;
import ca.alrebex.app.android.viewmodel.AppInfoViewModel_Factory;
import ca.alrebex.app.android.viewmodel.BasicViewModel;
import ca.alrebex.app.android.viewmodel.ComplementViewModel;
import ca.alrebex.app.android.viewmodel.ComplementViewModel_Factory;
import ca.alrebex.app.android.viewmodel.ConditionsViewModel;
import ca.alrebex.app.android.viewmodel.ConditionsViewModel_Factory;
import ca.alrebex.app.android.viewmodel.EditPasswordViewModel;
import ca.alrebex.app.android.viewmodel.EditPasswordViewModel_Factory;
import ca.alrebex.app.android.viewmodel.EditProfileViewModel;
import ca.alrebex.app.android.viewmodel.EditProfileViewModel_Factory;
import ca.alrebex.app.android.viewmodel.EmailLoginViewModel;
import ca.alrebex.app.android.viewmodel.EmailLoginViewModel_Factory;
import ca.alrebex.app.android.viewmodel.EmailRegisterViewModel;
import ca.alrebex.app.android.viewmodel.EmailRegisterViewModel_Factory;
import ca.alrebex.app.android.viewmodel.ForgotPasswordViewModel;
import ca.alrebex.app.android.viewmodel.ForgotPasswordViewModel_Factory;
import ca.alrebex.app.android.viewmodel.GodModeViewModel;
import ca.alrebex.app.android.viewmodel.GodModeViewModel_Factory;
import ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel;
import ca.alrebex.app.android.viewmodel.HomeQuestionnairesViewModel_Factory;
import ca.alrebex.app.android.viewmodel.MainViewModel;
import ca.alrebex.app.android.viewmodel.MainViewModel_Factory;
import ca.alrebex.app.android.viewmodel.MonRadViewModel;
import ca.alrebex.app.android.viewmodel.MonRadViewModel_Factory;
import ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel;
import ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel_Factory;
import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel;
import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel_Factory;
import ca.alrebex.app.android.viewmodel.OnboardingViewModel;
import ca.alrebex.app.android.viewmodel.OnboardingViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;
import ca.alrebex.app.android.viewmodel.QuestionViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2;
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2Injector;
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireIntroViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireIntroViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel_Factory;
import ca.alrebex.app.android.viewmodel.QuestionnaireViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireViewModel_Factory;
import ca.alrebex.app.android.viewmodel.ScoreSheetViewModel;
import ca.alrebex.app.android.viewmodel.ScoreSheetViewModel_Factory;
import ca.alrebex.app.android.viewmodel.SegmentItemViewModel;
import ca.alrebex.app.android.viewmodel.SegmentItemViewModel_Factory;
import ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel;
import ca.alrebex.app.android.viewmodel.SegmentsActivityViewModel_Factory;
import ca.alrebex.app.android.viewmodel.SettingsViewModel;
import ca.alrebex.app.android.viewmodel.SettingsViewModel_Factory;
import ca.alrebex.app.android.viewmodel.SplashViewModel;
import ca.alrebex.app.android.viewmodel.SplashViewModel_Factory;
import ca.alrebex.app.android.viewmodel.base.BaseViewModel_MembersInjector;
import ca.alrebex.app.android.base.ErrorHandlingViewModel;
import ca.alrebex.app.android.viewmodel.base.StateViewModel_MembersInjector;
import ca.alrebex.app.android.viewmodels.ViewFactory;

import com.syvetro.fx.api.rad.models.AnswerDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO;
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO;
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO;
import com.syvetro.fx.api.rad.interceptors.AuthorizationInterceptor;
import com.syvetro.fx.api.rad.interceptors.AuthorizationRefreshInterceptor;
import com.syvetro.fx.api.rad.services.RadarAuthService;
import com.syvetro.fx.api.rad.services.SessionInfo;
import com.syvetro.fx.analytics.ComScoreTrackerConfig;
import com.syvetro.fx.config.remote.Environment;
import com.syvetro.fx.config.loader.ConfigLoader;
import com.syvetro.fx.resources.api.ResourcesService;
import com.syvetro.fx.dialog.api.DialogPresenter;
import com.syvetro.fx.dialog.api.MessageDialog;
import com.syvetro.fx.dialog.api.TimedDialog;
import com.syvetro.fx.e.lifecycle.api.ActivityTracker;
import com.syvetro.fx.e.lifecycle.api.ForegroundRegistry;
import com.syvetro.fx.preferences.api.StringPreferences;
import com.syvetro.fx.lifecycle.Lifecycle;
import com.syvetro.fx.core.threading.dispatchers.DispatcherPair;
import com.syvetro.fx.core.common.io.services.AssetReader;
import com.syvetro.fx.core.common.io.services.JsonDeserializer;
import com.syvetro.fx.core.common.monitoring.contracts.Logger;
import com.syvetro.fx.logfilter.LogSource;
import com.syvetro.fx.lotame.config.LotameConfig;
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO;
import com.syvetro.fx.mvvm.injection.ViewModelActivity_MembersInjector;
import com.syvetro.fx.mvvm.injection.ViewModelFragment_MembersInjector;
import com.syvetro.fx.auth.account.spi.AccountRepository;
import com.syvetro.fx.auth.account.spi.AuthSession;
import com.syvetro.fx.auth.account.spi.LoginApiServiceConfiguration;
import com.syvetro.fx.geoip.config.GeoIpConfiguration;
import com.syvetro.fx.geoip.config.GeoIpProvider;
import com.syvetro.fx.questionnaire.repository.QuestionnaireRepositoryImpl;
import com.syvetro.fx.questionnaire.repository.QuestionnaireRepositoryImpl_Factory;
import com.syvetro.fx.questionnaire.QuestionnaireRepository;
import com.syvetro.fx.startup.ApplicationInitializer;

import app.data.converters.AnswerChoiceFactory;
import app.data.converters.AnswerChoicesFactory;
import app.data.converters.IntListFactory;
import app.data.converters.MockQuestionnaireConverter;
import app.data.converters.QuestionnaireConverter;
import app.data.converters.ResultsDetailsConverter;
import app.data.converters.ResultsSummaryConverter;
import app.data.converters.SegmentsConverter;
import app.data.mapping.AnswerChoiceFactoryImpl_Factory;
import app.data.mapping.AnswerChoicesFactoryImpl_Factory;
import app.data.mapping.IntListFactoryImpl_Factory;
import app.data.mapping.QuestionnaireDtoConverter;
import app.data.mapping.QuestionnaireDtoConverter_Factory;
import app.data.mapping.QuestionnaireMapper;
import app.data.mapping.QuestionnaireMapper_Factory;
import app.data.mapping.ResultsDetailsMapper;
import app.data.mapping.ResultsDetailsMapper_Factory;
import app.data.mapping.ResultsSummaryMapper;
import app.data.mapping.ResultsSummaryMapper_Factory;
import app.data.mapping.SegmentsMapper_Factory;
import app.data.mock.MockQuestionnaireMapper_Factory;
import app.policy.source.PolicyTypeSource;
import app.questionnaire.api.QuestionnaireListService;
import app.questionnaire.api.QuestionnaireResultsService;
import app.questionnaire.api.QuestionnaireService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Nearly all state is the Provider fields below, filled once by initialize and never reassigned
 * afterward. Each DoubleCheck-wrapped provider yields one object per component, so two components
 * built from separate builders hold separate singletons even when given the same AppModule2.
 */
public final class AppComponentImpl implements AppComponent {
   /**
    * Final and set once in the constructor to the same AppModule3 that Builder.build created or
    * received; initialize gets this object again as a parameter rather than reading the field.
    */
   private final AppModule3 mainModule;
   /**
    * Final and set once in the constructor; it is the AppModule2 the caller passed to
    * Builder.applicationModule, which build requires.
    */
   private final AppModule2 appModule;
   /**
    * Memoized ActivityTracker from AppModule3 with no inputs. It is the most shared value here:
    * every BaseViewModel, RadApp, ShakeDetectorService, both MessageDialog methods and the
    * factories for AndroidNavigator, DialogPresenter, BusyIndicatorService, TimedDialog,
    * TooltipService and AccessibilityServiceImpl receive it.
    */
   private Provider<ActivityTracker> preferencesProvider;
   /**
    * Memoized ForegroundRegistry from AppModule3; its only consumer in this class is the RadApp
    * injection.
    */
   private Provider<ForegroundRegistry> sessionProvider;
   /**
    * Memoized Context from AppModule2. Nothing here calls get on it directly; it is passed to the
    * factories for AssetReader, StateCallback, ComScore config, NotificationControl, AuthSession,
    * ResourcesService, Lifecycle, AccountRepository, ItemsCallback and RestoreListener.
    */
   private Provider<Context> contextProvider;
   /**
    * Memoized Logger from AppModule3, shared by every activity helper that sets a logger, every
    * BaseViewModel, and many services built in initialize.
    */
   private Provider<Logger> eventBusProvider;
   /**
    * Memoized AssetReader built from Context and Logger; it feeds ConfigLoader and
    * QuestionnaireRepositoryImpl.
    */
   private Provider<AssetReader> offlineCacheProvider;
   /**
    * Memoized JsonDeserializer from NetworkModule; ConfigLoader is its only consumer.
    */
   private Provider<JsonDeserializer> syncProvider;
   /**
    * Memoized ConfigLoader from AssetReader, JsonDeserializer and Logger. It feeds Environment,
    * LogSource, SessionInfo, RadarAuthService and the remote questionnaire service, and is passed
    * directly to RadApp and to the GodMode, Settings, Splash, ApiService and Main view models.
    */
   private Provider<ConfigLoader> configProvider;
   /**
    * Memoized Application from AppModule2, used by the StringPreferences factory and the Lotame
    * initializer.
    */
   private Provider<Application> applicationProvider;
   /**
    * Memoized StringPreferences built from Application. Many services built in initialize take it,
    * and RadApp plus the EmailLogin, GodMode, HomeQuestionnaires, Settings, Splash, Conditions and
    * ApiService view models receive it directly.
    */
   private Provider<StringPreferences> dataStoreProvider;
   /**
    * Memoized StateCallback from NetworkModule, built from Context. It goes to RadApp, to each
    * view model that gets StateViewModel members, and to QuestionnaireCardViewModel2 through its
    * own injector.
    */
   private Provider<StateCallback> loggerProvider;
   /**
    * Memoized GeoIpConfiguration from AppModule; its only consumer is the GeoIpProvider factory.
    */
   private Provider<GeoIpConfiguration> networkProvider;
   /**
    * Memoized Interceptor from the NetworkModule logging-interceptor method. It shares its type
    * with interceptorProvider, so the two are told apart only by the factory that built them; this
    * one feeds GeoIpProvider, AuthSession, RadarAuthService and the remote questionnaire service.
    */
   private Provider<Interceptor> loggingInterceptorProvider;
   /**
    * Memoized GeoIpProvider from its configuration and the logging interceptor; used by the Lotame
    * initializer and set on RadApp.
    */
   private Provider<GeoIpProvider> httpClientProvider;
   /**
    * Memoized ComScoreTrackerConfig built from Context; only the ComScore initializer uses it.
    */
   private Provider<ComScoreTrackerConfig> preferencesStoreProvider;
   /**
    * Memoized ComScore ApplicationInitializer built from its tracker config and Logger; it is only
    * an input to the initializer list.
    */
   private Provider<ApplicationInitializer> liveDataProvider;
   /**
    * Memoized LotameConfig from AppModule, used by the Lotame initializer and by RestoreListener.
    */
   private Provider<LotameConfig> clockProvider;
   /**
    * Memoized Lotame ApplicationInitializer; like the ComScore one, it is only an input to the
    * initializer list.
    */
   private Provider<ApplicationInitializer> listProvider;
   /**
    * Memoized list built from the ComScore and Lotame initializers, which are handed to the module
    * in that order; RadApp is its only consumer.
    */
   private Provider<List<ApplicationInitializer>> listenersProvider;
   /**
    * Memoized NotificationControl built from Context and StringPreferences; the same instance goes
    * to RadApp and to every NotificationSettingsViewModel.
    */
   private Provider<NotificationControl> pushProvider;
   /**
    * Memoized Environment built from StringPreferences and ConfigLoader; it feeds the login
    * configuration and AuthSession.
    */
   private Provider<Environment> remoteConfigProvider;
   /**
    * Memoized LoginApiServiceConfiguration built from Environment; used by AuthSession and set on
    * AuthenticatorService.
    */
   private Provider<LoginApiServiceConfiguration> authenticatorProvider;
   /**
    * Memoized LogSource from LogStashConfigModule, built from ConfigLoader; AuthSession is its
    * only consumer.
    */
   private Provider<LogSource> workerProvider;
   /**
    * Memoized AuthSession with seven inputs. It feeds RadarAuthService and the refresh
    * interceptor, and is passed to the EditPassword, EditProfile, EmailRegister and ForgotPassword
    * view models.
    */
   private Provider<AuthSession> tokenStoreProvider;
   /**
    * Memoized SessionInfo built from ConfigLoader and StringPreferences; used by RadarAuthService
    * and the remote questionnaire service.
    */
   private Provider<SessionInfo> sessionApiProvider;
   /**
    * Memoized RadarAuthService. Besides the two authorization interceptors, it goes directly to
    * SplashActivity and to a dozen view model constructors, all sharing this one instance.
    */
   private Provider<RadarAuthService> apiClientProvider;
   /**
    * Memoized AuthorizationInterceptor built around RadarAuthService; only the remote
    * questionnaire service takes it.
    */
   private Provider<AuthorizationInterceptor> apiRetrofitProvider;
   /**
    * Memoized AuthorizationRefreshInterceptor built from AuthSession, RadarAuthService and Logger;
    * only the remote questionnaire service takes it.
    */
   private Provider<AuthorizationRefreshInterceptor> apiServiceProvider;
   /**
    * Memoized second Interceptor from NetworkModule with no inputs, distinct from
    * loggingInterceptorProvider; only the remote questionnaire service takes it.
    */
   private Provider<Interceptor> interceptorProvider;
   /**
    * Memoized remote questionnaire service, the fully qualified QuestionnaireService type; this
    * file refers to three types named QuestionnaireService, so check the package before swapping
    * one for another. It backs the results, questionnaire and list services and goes to five view
    * models directly.
    */
   private Provider<com.syvetro.fx.api.rad.services.QuestionnaireService> apiConfigProvider;
   /**
    * Unmemoized AndroidNavigator factory over ActivityTracker; its only consumer is the
    * NavigationView provider below.
    */
   private Provider<AndroidNavigator> userSessionProvider;
   /**
    * Memoized NavigationView wrapping the navigator; it is set on every BaseViewModel and used
    * nowhere else.
    */
   private Provider<NavigationView> mediaRepositoryProvider;
   /**
    * Memoized ResourcesService built from Context. BaseViewModel receives it through
    * injectAnalyticsHandler, and it also feeds the dialogs, the busy indicator, the result and
    * questionnaire mappers, the mock mapper and several view models.
    */
   private Provider<ResourcesService> analyticsProvider;
   /**
    * Memoized DialogPresenter built from ActivityTracker and ResourcesService; it is set only on
    * BaseViewModels.
    */
   private Provider<DialogPresenter> cacheProvider;
   /**
    * Memoized BusyIndicatorService built from ActivityTracker, Logger and ResourcesService; it is
    * set only on BaseViewModels.
    */
   private Provider<BusyIndicatorService> accountServiceProvider;
   /**
    * Memoized MessageWidgetProviderInterface from AppModule2 with no inputs; it is set only on
    * BaseViewModels.
    */
   private Provider<MessageWidgetProviderInterface> messageWidgetProvider;
   /**
    * Memoized Lifecycle built from Context and Logger; BaseViewModels receive it through
    * injectUiTracker, and ItemsCallback is built from it.
    */
   private Provider<Lifecycle> trackingProvider;
   /**
    * Memoized TimedDialog built from ActivityTracker and ResourcesService; it is set only on
    * BaseViewModels.
    */
   private Provider<TimedDialog> profileRepositoryProvider;
   /**
    * Memoized ViewFactory from ProviderModule with no inputs, shared by many view models and by
    * the question and result fragments.
    */
   private Provider<ViewFactory> userRepositoryProvider;
   /**
    * Memoized QuestionnairePresenterProvider from AppModule2 with no inputs; most
    * questionnaire-related view models take it.
    */
   private Provider<QuestionnairePresenterProvider> questionnaireRepositoryProvider;
   /**
    * Memoized PolicyTypeSource built from StringPreferences; it feeds the results, questionnaire
    * and list services and the GodMode view model.
    */
   private Provider<PolicyTypeSource> statsServiceProvider;
   /**
    * Unmemoized TooltipService factory from ActivityTracker, StringPreferences and Logger;
    * TooltipView is its only consumer.
    */
   private Provider<TooltipService> scoresServiceProvider;
   /**
    * Memoized TooltipView wrapping the tooltip service, shared by fragments and view models that
    * show tooltips.
    */
   private Provider<TooltipView> tooltipViewProvider;
   /**
    * Unmemoized summary mapper built from ResourcesService; used only inside the summary converter
    * below.
    */
   private Provider<ResultsSummaryMapper> questionnaireApiProvider;
   /**
    * Memoized converter for result summary documents, built around the summary mapper.
    */
   private Provider<ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>>> summariesProvider;
   /**
    * Unmemoized details mapper built from ResourcesService; used only inside the details converter
    * below.
    */
   private Provider<ResultsDetailsMapper> detailsApiProvider;
   /**
    * Memoized converter for result detail documents, built around the details mapper.
    */
   private Provider<ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>>> resultDetailsProvider;
   /**
    * Memoized converter for segment documents, built around a mapper factory that takes no inputs.
    */
   private Provider<SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>>> resultsResultSegmentsConverterProvider;
   /**
    * Memoized QuestionnaireResultsService combining the remote service, the three result
    * converters and PolicyTypeSource; used by SegmentsActivityViewModel and the app-level
    * QuestionnaireService.
    */
   private Provider<QuestionnaireResultsService> statsCacheProvider;
   /**
    * Memoized AccountRepository built from Context and Logger; AuthenticatorService is its only
    * consumer.
    */
   private Provider<AccountRepository> notificationProvider;
   /**
    * Unmemoized repository implementation built from AssetReader; only the QuestionnaireRepository
    * provider below uses it.
    */
   private Provider<QuestionnaireRepositoryImpl> accountProvider;
   /**
    * Memoized QuestionnaireRepository from NetworkModule over the implementation; it feeds the
    * questionnaire and list services.
    */
   private Provider<QuestionnaireRepository> settingsProvider;
   /**
    * Unmemoized DTO converter built from ResourcesService; only the questionnaire document
    * converter below uses it.
    */
   private Provider<QuestionnaireDtoConverter> answersApiProvider;
   /**
    * Memoized converter for questionnaire documents built around the DTO converter; an input to
    * the app-level questionnaire service.
    */
   private Provider<MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>>> questionnaireProvider;
   /**
    * Memoized single answer choice factory; an input to the app-level questionnaire service.
    */
   private Provider<AnswerChoiceFactory<AnswerDTO>> answerProvider;
   /**
    * Memoized answer choices factory; an input to the app-level questionnaire service.
    */
   private Provider<AnswerChoicesFactory<AnswerDTO>> answerRepositoryProvider;
   /**
    * Unmemoized questionnaire mapper built from ResourcesService; used only inside the summary
    * converter below.
    */
   private Provider<QuestionnaireMapper> answersProvider;
   /**
    * Memoized converter for questionnaire summaries; both the questionnaire service and the list
    * service take it.
    */
   private Provider<QuestionnaireConverter<QuestionnaireSummaryDTO>> summaryProvider;
   /**
    * Memoized converter for QuestionnaireMDO objects, built around a mapper that a lambda in
    * initialize creates.
    */
   private Provider<MockQuestionnaireConverter<QuestionnaireMDO>> mdoProvider;
   /**
    * Memoized int list factory for answers; an input to the app-level questionnaire service.
    */
   private Provider<IntListFactory<AnswerDTO>> answerCacheProvider;
   /**
    * Memoized app-level questionnaire service, the imported app.questionnaire.api type, built from
    * nine inputs; fragments, HomeQuestionnairesViewModel, QuestionViewModel and the sync service
    * use it.
    */
   private Provider<QuestionnaireService> userProvider;
   /**
    * Unmemoized QuestionnaireStore factory over Logger; QuestionnaireView is its only consumer.
    */
   private Provider<QuestionnaireStore> tokenProvider;
   /**
    * Memoized QuestionnaireView wrapping the store; used by HomeQuestionnairesViewModel and
    * MainViewModel.
    */
   private Provider<QuestionnaireView> favoritesProvider;
   /**
    * Unmemoized AccessibilityServiceImpl factory over ActivityTracker and Logger; PageView is its
    * only consumer.
    */
   private Provider<AccessibilityServiceImpl> cookieProvider;
   /**
    * Memoized PageView wrapping the accessibility service, shared by the question fragments, card
    * stack and several view models.
    */
   private Provider<PageView> profileServiceProvider;
   /**
    * Memoized ItemsCallback built from Context, Lifecycle and Logger; used by
    * HomeQuestionnairesViewModel and QuestionnaireActivityViewModel.
    */
   private Provider<ItemsCallback> watchlistProvider;
   /**
    * Memoized QuestionnaireListService from the remote service, repository, summary converter and
    * PolicyTypeSource; MonRadViewModel is its only consumer.
    */
   private Provider<QuestionnaireListService> playerProvider;
   /**
    * Memoized SessionPresenterProvider from AppModule2 with no inputs; used by the result,
    * question and questionnaire activity view models and the sync service.
    */
   private Provider<SessionPresenterProvider> progressProvider;
   /**
    * Memoized RestoreListener built from Context, LotameConfig and Logger; only LotameTagProvider
    * receives it.
    */
   private Provider<RestoreListener> shareProvider;
   /**
    * Memoized Scheduler from the SchedulerModule io method; both Scheduler providers exist only to
    * build the DispatcherPair.
    */
   private Provider<Scheduler> ioSchedulerProvider;
   /**
    * Memoized Scheduler from the SchedulerModule main method, distinguished from the io one only
    * by the factory that made it.
    */
   private Provider<Scheduler> mainSchedulerProvider;
   /**
    * Memoized DispatcherPair built from the io and main schedulers, in that order; only
    * NetworkRequestQueuingService receives it.
    */
   private Provider<DispatcherPair> shareContextProvider;

   /**
    * Only AppModule2 and AppModule3 are kept as fields. They are still called after setup, by
    * sessionPresenter, questionnairePresenter, provideEventLogger, mainMessageDialog and
    * fullScreenMessageDialog. The other modules are used only inside initialize and are not
    * retained. Both fields are set before initialize runs.
    */
   private AppComponentImpl(AppModule3 mainModule, NetworkModule networkModule, AppModule2 appModule, AppModule appModule1, RadFxModule radFxModule, LogStashConfigModule logStashConfigModule, ProviderModule providerModule, RepositoryModule repositoryModule, SchedulerModule schedulerModule) {
      this.appModule = appModule;
      this.mainModule = mainModule;
      // The providers must exist before any inject or provision method is called; running
      // initialize last in the private constructor means an AppComponentImpl is never visible
      // without them.
      this.initialize(mainModule, networkModule, appModule, appModule1, radFxModule, logStashConfigModule, providerModule, repositoryModule, schedulerModule);
   }

   /**
    * Each activity instance gets a new EditProfileViewModel from provideEditProfileData and then
    * the shared Logger; most activity helpers below follow this two-step shape, and the exceptions
    * are noted where they occur.
    */
   private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideEditProfileData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Sets nine BaseViewModel members from memoized providers and then the StateViewModel
    * StateCallback; view model helpers below repeat this list, some without the StateCallback. The
    * first get on any provider builds that object and whatever it needs, so the first view model
    * injected pays the setup cost.
    */
   private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      // For example, on a new component the first get here runs the AppModule3 ActivityTracker
      // method once; every later get, from any helper, returns the same tracker.
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      // The first get builds an AndroidNavigator from ActivityTracker and wraps it into the
      // NavigationView singleton; the navigator factory itself is not memoized.
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      // This is the ResourcesService, set through the analytics-handler injector.
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      // StateViewModel members come after the base ones; this line is why SplashViewModel needs a
      // StateCallback, which is built from Context on first use.
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Same nine base members plus StateCallback; it is reached only through provideEditProfileData,
    * which passes the object straight from its factory.
    */
   private EditProfileViewModel injectEditProfileViewModel(EditProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * StatsActivity receives the QuestionnaireResultsViewModel from provideStatsHelper, not the
    * ScoreSheetViewModel that ScoreSheetActivity gets.
    */
   private StatsActivity injectStatsActivity2(StatsActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideStatsHelper());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Only the view model is set, through EmailLoginActivityInjector.injectSession; unlike the
    * other activity helpers, no Logger is set on this activity here.
    */
   private EmailLoginActivity injectEmailLoginActivity2(EmailLoginActivity instance) {
      EmailLoginActivityInjector.injectSession(instance, this.provideEmailLoginData());
      return instance;
   }

   /**
    * Base members plus StateCallback for the view model that provideStatsHelper builds for
    * StatsActivity.
    */
   private QuestionnaireResultsViewModel injectQuestionnaireResultsViewModel(QuestionnaireResultsViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; provideEmailLoginData is its only caller.
    */
   private EmailLoginViewModel injectEmailLoginViewModel(EmailLoginViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * TermsOfUseActivity receives a new ConditionsViewModel from provideTermsData, then the shared
    * Logger.
    */
   private TermsOfUseActivity injectTermsOfUseActivity2(TermsOfUseActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideTermsData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * EmailRegisterActivity receives a new EmailRegisterViewModel and the shared Logger.
    */
   private EmailRegisterActivity injectEmailRegisterActivity2(EmailRegisterActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideEmailRegisterData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback for the ConditionsViewModel used by TermsOfUseActivity.
    */
   private ConditionsViewModel injectConditionsViewModel(ConditionsViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; provideEmailRegisterData is its only caller.
    */
   private EmailRegisterViewModel injectEmailRegisterViewModel(EmailRegisterViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * ForgotPasswordActivity receives a new ForgotPasswordViewModel and the shared Logger.
    */
   private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideForgotPasswordData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; unlike the login and register models, this helper sets no
    * StateCallback.
    */
   private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * GodModeActivity receives a new GodModeViewModel and the shared Logger.
    */
   private GodModeActivity injectGodModeActivity2(GodModeActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideGodModeData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Only the nine base members, with no StateCallback.
    */
   private GodModeViewModel injectGodModeViewModel(GodModeViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * HomeActivity receives a MainViewModel from the public provideHomeHelper, so each activity
    * instance gets its own.
    */
   private HomeActivity injectHomeActivity2(HomeActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideHomeHelper());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; reached through provideHomeData, whose view model goes to
    * CardStackFragment.
    */
   private HomeQuestionnairesViewModel injectHomeQuestionnairesViewModel(HomeQuestionnairesViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; provideHomeHelper is its only caller.
    */
   private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * LotameTagProvider gets only the RestoreListener through TrackerInjector; no view model or
    * logger is involved.
    */
   private LotameTagProvider injectLotameTagProvider2(LotameTagProvider instance) {
      TrackerInjector.setTrackerService(instance, this.shareProvider.get());
      return instance;
   }

   /**
    * Fragment helpers use ViewModelFragment_MembersInjector, which here sets only the view model;
    * ProfileHeaderFragment gets a new MonRadViewModel and no Logger.
    */
   private ProfileHeaderFragment injectProfileHeaderFragment2(ProfileHeaderFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideProfileData());
      return instance;
   }

   /**
    * Base members plus StateCallback for the MonRadViewModel of ProfileHeaderFragment.
    */
   private MonRadViewModel injectMonRadViewModel(MonRadViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * The Logger goes in through the constructor in provideUserService, while the DispatcherPair is
    * set here afterward; callers see the object only after this returns, by which point both are
    * in place.
    */
   private NetworkRequestQueuingService injectNetworkRequestQueuingService(NetworkRequestQueuingService instance) {
      NetworkRequestQueuingServiceInjector.injectDispatcherPair(instance, this.shareContextProvider.get());
      return instance;
   }

   /**
    * NotificationsActivity receives a NotificationSettingsViewModel, then the shared Logger.
    */
   private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideNotificationsData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; the view model also holds the same NotificationControl that
    * RadApp gets.
    */
   private NotificationSettingsViewModel injectNotificationSettingsViewModel(NotificationSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * OnBoardingActivity receives an OnboardingViewModel; the per-page OnboardingPageViewModel
    * comes only from the onboardingPageViewModel provision method.
    */
   private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideOnBoardingData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; onboardingPageViewModel is its only caller.
    */
   private OnboardingPageViewModel injectOnboardingPageViewModel(OnboardingPageViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback for the OnBoardingActivity view model.
    */
   private OnboardingViewModel injectOnboardingViewModel(OnboardingViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * The bottom sheet receives its QuestionViewModel through ContentInjector rather than the
    * ViewModelFragment injector, and gets no other members.
    */
   private QuestionBottomSheet injectQuestionBottomSheet2(QuestionBottomSheet instance) {
      ContentInjector.injectContent(instance, this.provideSearchHelper());
      return instance;
   }

   /**
    * Two members: a new ComplementViewModel and the shared app-level QuestionnaireService set
    * through ListInjector.
    */
   private QuestionComplementFragment injectQuestionComplementFragment2(QuestionComplementFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideSearchData());
      ListInjector.injectList(instance, this.userProvider.get());
      return instance;
   }

   /**
    * Only the nine base members, with no StateCallback.
    */
   private ComplementViewModel injectComplementViewModel(ComplementViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Six members are set by type: a new QuestionViewModel, then ViewFactory through
    * injectProvider, Logger through injectRepository, the app-level QuestionnaireService through
    * injectSession, PageView through injectLoader and TooltipView through injectConfig.
    * provideSearchHelper builds a new view model per call, so this fragment and any bottom sheet
    * never share one.
    */
   private QuestionFragment injectQuestionFragment2(QuestionFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideSearchHelper());
      FragmentInjector.injectProvider(instance, this.userRepositoryProvider.get());
      FragmentInjector.injectRepository(instance, this.eventBusProvider.get());
      FragmentInjector.injectSession(instance, this.userProvider.get());
      FragmentInjector.injectLoader(instance, this.profileServiceProvider.get());
      FragmentInjector.injectConfig(instance, this.tooltipViewProvider.get());
      return instance;
   }

   /**
    * A new QuestionnaireResultViewModel, then ViewFactory as tertiary, Logger as primary and the
    * app-level QuestionnaireService as secondary.
    */
   private QuestionResultFragment injectQuestionResultFragment2(QuestionResultFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideSegmentsData());
      HolderInjector.injectTertiary(instance, this.userRepositoryProvider.get());
      HolderInjector.injectPrimary(instance, this.eventBusProvider.get());
      HolderInjector.injectSecondary(instance, this.userProvider.get());
      return instance;
   }

   /**
    * Same types as the result fragment, set through DetailInjector; each fragment gets its own
    * view model from provideSegmentsData.
    */
   private QuestionResultSimpleFragment injectQuestionResultSimpleFragment2(QuestionResultSimpleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideSegmentsData());
      DetailInjector.injectTertiary(instance, this.userRepositoryProvider.get());
      DetailInjector.injectPrimary(instance, this.eventBusProvider.get());
      DetailInjector.injectSecondary(instance, this.userProvider.get());
      return instance;
   }

   /**
    * A new QuestionnaireViewModel from provideSettingsHelper plus the shared app-level
    * QuestionnaireService through FooterInjector.
    */
   private QuestionnaireDetailFragment injectQuestionnaireDetailFragment2(QuestionnaireDetailFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideSettingsHelper());
      FooterInjector.inject(instance, this.userProvider.get());
      return instance;
   }

   /**
    * A new QuestionnaireIntroViewModel plus the shared app-level QuestionnaireService through
    * TitleInjector.
    */
   private QuestionnaireFragment injectQuestionnaireFragment2(QuestionnaireFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideQuestionnaireIntroData());
      TitleInjector.inject(instance, this.userProvider.get());
      return instance;
   }

   /**
    * A new HomeQuestionnairesViewModel, then PageView as first service and TooltipView as second;
    * these are the same singletons that view model receives in its constructor.
    */
   private CardStackFragment injectCardStackFragment2(CardStackFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideHomeData());
      ServiceFieldInjector.injectFirstService(instance, this.profileServiceProvider.get());
      ServiceFieldInjector.injectSecondService(instance, this.tooltipViewProvider.get());
      return instance;
   }

   /**
    * SimpleFragment gets a SettingsViewModel, the same kind SettingsActivity gets, but each call
    * of provideSettingsData makes a separate instance.
    */
   private SimpleFragment injectSimpleFragment2(SimpleFragment instance) {
      ViewModelFragment_MembersInjector.injectViewModel(instance, this.provideSettingsData());
      return instance;
   }

   /**
    * Only the nine base members; both result fragments reach this through provideSegmentsData.
    */
   private QuestionnaireResultViewModel injectQuestionnaireResultViewModel(QuestionnaireResultViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; both QuestionFragment and QuestionBottomSheet reach it
    * through provideSearchHelper.
    */
   private QuestionViewModel injectQuestionViewModel(QuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback for the view model that provideQuestionnaireHelper builds for
    * QuestionnaireActivity.
    */
   private QuestionnaireActivityViewModel injectQuestionnaireActivityViewModel(QuestionnaireActivityViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * The StateCallback here is set through QuestionnaireCardViewModel2Injector instead of
    * StateViewModel_MembersInjector, after the nine base members.
    */
   private QuestionnaireCardViewModel2 injectQuestionnaireCardViewModel2(QuestionnaireCardViewModel2 instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      QuestionnaireCardViewModel2Injector.inject(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; only QuestionnaireCompletedActivity reaches it, through
    * provideQuestionnaireCompletedData.
    */
   private QuestionnaireCompletedViewModel injectQuestionnaireCompletedViewModel(QuestionnaireCompletedViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Only the nine base members, for the QuestionnaireFragment view model.
    */
   private QuestionnaireIntroViewModel injectQuestionnaireIntroViewModel(QuestionnaireIntroViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; the instance has no constructor inputs, so everything it gets
    * from this component is set here.
    */
   private QuestionnaireCardViewModel injectQuestionnaireCardViewModel(QuestionnaireCardViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; provideSettingsHelper is its only caller.
    */
   private QuestionnaireViewModel injectQuestionnaireViewModel(QuestionnaireViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; segmentItemViewModel is its only caller.
    */
   private SegmentItemViewModel injectSegmentItemViewModel(SegmentItemViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; appInfoViewModel also passes an AppInfoViewModel here, which that
    * call requires to be a subtype of ErrorHandlingViewModel.
    */
   private ErrorHandlingViewModel injectErrorHandlingViewModel2(ErrorHandlingViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback for the view model of ScoreSheetActivity.
    */
   private ScoreSheetViewModel injectScoreSheetViewModel(ScoreSheetViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; AboutViewModel has no constructor inputs, so this is all it
    * receives.
    */
   private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback for the SegmentsActivity view model.
    */
   private SegmentsActivityViewModel injectSegmentsActivityViewModel(SegmentsActivityViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Only the nine base members; apiServiceViewModel is its only caller.
    */
   private ApiServiceViewModel injectApiServiceViewModel(ApiServiceViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback; both SettingsActivity and SimpleFragment reach it through
    * provideSettingsData.
    */
   private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Base members plus StateCallback for the EditPasswordActivity view model.
    */
   private EditPasswordViewModel injectEditPasswordViewModel(EditPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectActivityTracker(instance, this.preferencesProvider.get());
      BaseViewModel_MembersInjector.injectNavigationView(instance, this.mediaRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectDialogPresenter(instance, this.cacheProvider.get());
      BaseViewModel_MembersInjector.injectAnalyticsHandler(instance, this.analyticsProvider.get());
      BaseViewModel_MembersInjector.injectBusyIndicatorService(instance, this.accountServiceProvider.get());
      BaseViewModel_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      BaseViewModel_MembersInjector.injectMessageWidgetProvider(instance, this.messageWidgetProvider.get());
      BaseViewModel_MembersInjector.injectUiTracker(instance, this.trackingProvider.get());
      BaseViewModel_MembersInjector.injectTimedDialog(instance, this.profileRepositoryProvider.get());
      StateViewModel_MembersInjector.injectStateCallback(instance, this.loggerProvider.get());
      return instance;
   }

   /**
    * Each call builds a new AboutViewModel from a factory that takes no arguments, then injects
    * it.
    */
   private AboutViewModel provideAboutData() {
      return this.injectAboutViewModel(AboutViewModel_Factory.newInstance());
   }

   /**
    * Each call builds a new EditPasswordViewModel from the shared AuthSession, then injects it.
    */
   private EditPasswordViewModel provideEditPasswordData() {
      return this.injectEditPasswordViewModel(EditPasswordViewModel_Factory.newInstance(this.tokenStoreProvider.get()));
   }

   /**
    * Constructor inputs are AuthSession and RadarAuthService, in that order.
    */
   private EditProfileViewModel provideEditProfileData() {
      return this.injectEditProfileViewModel(EditProfileViewModel_Factory.newInstance(this.tokenStoreProvider.get(), this.apiClientProvider.get()));
   }

   /**
    * Constructor inputs, in factory order: Logger, StringPreferences, RadarAuthService and the
    * remote questionnaire service; getting RadarAuthService the first time also builds
    * AuthSession, SessionInfo and their inputs.
    */
   private EmailLoginViewModel provideEmailLoginData() {
      return this.injectEmailLoginViewModel(EmailLoginViewModel_Factory.newInstance(this.eventBusProvider.get(), this.dataStoreProvider.get(), this.apiClientProvider.get(), this.apiConfigProvider.get()));
   }

   /**
    * Constructor inputs are AuthSession, RadarAuthService and the remote questionnaire service.
    */
   private EmailRegisterViewModel provideEmailRegisterData() {
      return this.injectEmailRegisterViewModel(EmailRegisterViewModel_Factory.newInstance(this.tokenStoreProvider.get(), this.apiClientProvider.get(), this.apiConfigProvider.get()));
   }

   /**
    * Constructor inputs are Logger and AuthSession.
    */
   private ForgotPasswordViewModel provideForgotPasswordData() {
      return this.injectForgotPasswordViewModel(ForgotPasswordViewModel_Factory.newInstance(this.eventBusProvider.get(), this.tokenStoreProvider.get()));
   }

   /**
    * Constructor inputs are ConfigLoader, StringPreferences, PolicyTypeSource and ViewFactory.
    */
   private GodModeViewModel provideGodModeData() {
      return this.injectGodModeViewModel(GodModeViewModel_Factory.newInstance(this.configProvider.get(), this.dataStoreProvider.get(), this.statsServiceProvider.get(), this.userRepositoryProvider.get()));
   }

   /**
    * Besides the shared providers, this builds two fresh objects on each call. One is an
    * ActionListener around a new ShakeDetectorService. The other is a SessionPresenter around a
    * new NetworkRequestQueuingService. Each HomeQuestionnairesViewModel therefore has its own
    * listener and queue. There are ten constructor arguments, and their order must match the
    * factory.
    */
   private HomeQuestionnairesViewModel provideHomeData() {
      // The ten arguments by type are ViewFactory, app-level QuestionnaireService,
      // QuestionnaireView, StringPreferences, remote questionnaire service, ActionListener,
      // SessionPresenter, PageView, TooltipView and ItemsCallback.
      return this.injectHomeQuestionnairesViewModel(HomeQuestionnairesViewModel_Factory.newInstance(this.userRepositoryProvider.get(), this.userProvider.get(), this.favoritesProvider.get(), this.dataStoreProvider.get(), this.apiConfigProvider.get(), this.provideEventLogger(), this.sessionPresenter(), this.profileServiceProvider.get(), this.tooltipViewProvider.get(), this.watchlistProvider.get()));
   }

   /**
    * Constructor inputs are RadarAuthService, QuestionnaireListService, ViewFactory and PageView;
    * this is the only view model given the list service.
    */
   private MonRadViewModel provideProfileData() {
      return this.injectMonRadViewModel(MonRadViewModel_Factory.newInstance(this.apiClientProvider.get(), this.playerProvider.get(), this.userRepositoryProvider.get(), this.profileServiceProvider.get()));
   }

   /**
    * Each call makes a new queue from the shared Logger and then sets the DispatcherPair;
    * sessionPresenter is its only caller.
    */
   private NetworkRequestQueuingService provideUserService() {
      return this.injectNetworkRequestQueuingService(NetworkRequestQueuingService_Factory.newInstance(this.eventBusProvider.get()));
   }

   /**
    * The view model is built from the shared NotificationControl.
    */
   private NotificationSettingsViewModel provideNotificationsData() {
      return this.injectNotificationSettingsViewModel(NotificationSettingsViewModel_Factory.newInstance(this.pushProvider.get()));
   }

   /**
    * The view model is built from the shared ViewFactory.
    */
   private OnboardingViewModel provideOnBoardingData() {
      return this.injectOnboardingViewModel(OnboardingViewModel_Factory.newInstance(this.userRepositoryProvider.get()));
   }

   /**
    * Constructor inputs are QuestionnairePresenterProvider and PageView.
    */
   private ComplementViewModel provideSearchData() {
      return this.injectComplementViewModel(ComplementViewModel_Factory.newInstance(this.questionnaireRepositoryProvider.get(), this.profileServiceProvider.get()));
   }

   /**
    * Constructor inputs are ViewFactory, QuestionnairePresenterProvider, SessionPresenterProvider
    * and PageView; each result fragment calls this and gets its own instance.
    */
   private QuestionnaireResultViewModel provideSegmentsData() {
      return this.injectQuestionnaireResultViewModel(QuestionnaireResultViewModel_Factory.newInstance(this.userRepositoryProvider.get(), this.questionnaireRepositoryProvider.get(), this.progressProvider.get(), this.profileServiceProvider.get()));
   }

   /**
    * Constructor inputs are QuestionnairePresenterProvider and RadarAuthService.
    */
   private QuestionnaireCompletedViewModel provideQuestionnaireCompletedData() {
      return this.injectQuestionnaireCompletedViewModel(QuestionnaireCompletedViewModel_Factory.newInstance(this.questionnaireRepositoryProvider.get(), this.apiClientProvider.get()));
   }

   /**
    * The view model is built from QuestionnairePresenterProvider only.
    */
   private QuestionnaireIntroViewModel provideQuestionnaireIntroData() {
      return this.injectQuestionnaireIntroViewModel(QuestionnaireIntroViewModel_Factory.newInstance(this.questionnaireRepositoryProvider.get()));
   }

   /**
    * Built with new and not memoized, so questionnairePresenter wraps a fresh one each time.
    * The arguments are the repository-level questionnaire service, the results service, the
    * session presenter provider and the logger, in that order.
    */
   private ca.alrebex.app.android.service.QuestionnaireService provideQuestionnaireSyncServiceImpl() {
      // On a new component the first call builds both service singletons; the app-level one pulls
      // in the remote service, repository, all converters and PolicyTypeSource, so this can be the
      // costliest line to run first.
      return new ca.alrebex.app.android.service.QuestionnaireService(this.userProvider.get(), this.statsCacheProvider.get(), this.progressProvider.get(), this.eventBusProvider.get());
   }

   /**
    * Constructor inputs are QuestionnairePresenterProvider and TooltipView.
    */
   private ScoreSheetViewModel provideStatsData() {
      return this.injectScoreSheetViewModel(ScoreSheetViewModel_Factory.newInstance(this.questionnaireRepositoryProvider.get(), this.tooltipViewProvider.get()));
   }

   /**
    * Constructor inputs are QuestionnaireResultsService, QuestionnairePresenterProvider and
    * ViewFactory.
    */
   private SegmentsActivityViewModel provideSegmentsListData() {
      return this.injectSegmentsActivityViewModel(SegmentsActivityViewModel_Factory.newInstance(this.statsCacheProvider.get(), this.questionnaireRepositoryProvider.get(), this.userRepositoryProvider.get()));
   }

   /**
    * Constructor inputs are ViewFactory, ConfigLoader, RadarAuthService, the remote questionnaire
    * service and StringPreferences; SettingsActivity and SimpleFragment both call this.
    */
   private SettingsViewModel provideSettingsData() {
      return this.injectSettingsViewModel(SettingsViewModel_Factory.newInstance(this.userRepositoryProvider.get(), this.configProvider.get(), this.apiClientProvider.get(), this.apiConfigProvider.get(), this.dataStoreProvider.get()));
   }

   /**
    * Constructed with new, so nothing memoizes it; every call returns a separate detector holding
    * the shared Logger and ActivityTracker.
    */
   private ShakeDetectorService provideDeviceService() {
      return new ShakeDetectorService(this.eventBusProvider.get(), this.preferencesProvider.get());
   }

   /**
    * Each call hands a new detector to the stored AppModule2; whether that module method keeps or
    * wraps it is decided there, not here.
    */
   private ActionListener provideEventLogger() {
      return AppModule2_ProvideActionListenerFactory.provideActionListener(this.appModule, this.provideDeviceService());
   }

   /**
    * Constructor inputs are ConfigLoader, StringPreferences, RadarAuthService and the remote
    * questionnaire service.
    */
   private SplashViewModel provideSplashData() {
      return this.injectSplashViewModel(SplashViewModel_Factory.newInstance(this.configProvider.get(), this.dataStoreProvider.get(), this.apiClientProvider.get(), this.apiConfigProvider.get()));
   }

   /**
    * Sets eight values on the application object. The first call builds a large share of the
    * graph: getting the initializer list creates the ComScore and Lotame initializers, which in
    * turn need ComScoreTrackerConfig, Application, GeoIpProvider, GeoIpConfiguration, the logging
    * interceptor and LotameConfig.
    */
   private RadApp injectRadApp2(RadApp instance) {
      RadAppSetters.setFxFactory(instance, this.preferencesProvider.get());
      RadAppSetters.setFxClient(instance, this.sessionProvider.get());
      RadAppSetters.setConfigHolder(instance, this.configProvider.get());
      RadAppSetters.setPlayerHolder(instance, this.dataStoreProvider.get());
      RadAppSetters.setServiceHandle(instance, this.loggerProvider.get());
      RadAppSetters.setStoreHandle(instance, this.httpClientProvider.get());
      RadAppSetters.setAppList(instance, this.listenersProvider.get());
      RadAppSetters.setNotificationManager(instance, this.pushProvider.get());
      return instance;
   }

   /**
    * Constructor inputs are ResourcesService, QuestionnairePresenterProvider and TooltipView.
    */
   private QuestionnaireResultsViewModel provideStatsHelper() {
      return this.injectQuestionnaireResultsViewModel(QuestionnaireResultsViewModel_Factory.newInstance(this.analyticsProvider.get(), this.questionnaireRepositoryProvider.get(), this.tooltipViewProvider.get()));
   }

   /**
    * Constructor inputs are RadarAuthService and StringPreferences.
    */
   private ConditionsViewModel provideTermsData() {
      return this.injectConditionsViewModel(ConditionsViewModel_Factory.newInstance(this.apiClientProvider.get(), this.dataStoreProvider.get()));
   }

   /**
    * ScoreSheetActivity receives a new ScoreSheetViewModel and the shared Logger.
    */
   private ScoreSheetActivity injectScoreSheetActivity2(ScoreSheetActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideStatsData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * AboutActivity receives a new AboutViewModel and the shared Logger.
    */
   private AboutActivity injectAboutActivity2(AboutActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideAboutData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * SegmentsActivity receives a new SegmentsActivityViewModel and the shared Logger.
    */
   private SegmentsActivity injectSegmentsActivity2(SegmentsActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideSegmentsListData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * SettingsActivity receives a new SettingsViewModel and the shared Logger.
    */
   private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideSettingsData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * The authenticator service gets no view model or logger, only the AccountRepository and the
    * LoginApiServiceConfiguration built from Environment.
    */
   private AuthenticatorService injectAuthenticatorService2(AuthenticatorService instance) {
      AuthenticatorInjector.setAccountStore(instance, this.notificationProvider.get());
      AuthenticatorInjector.setAccountSession(instance, this.authenticatorProvider.get());
      return instance;
   }

   /**
    * EditPasswordActivity receives a new EditPasswordViewModel and the shared Logger.
    */
   private EditPasswordActivity injectEditPasswordActivity2(EditPasswordActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideEditPasswordData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * Three members: a new SplashViewModel, the Logger, and the RadarAuthService through
    * SplashActivityInjector.injectConfig, which is the same instance the view model got in its
    * constructor.
    */
   private SplashActivity injectSplashActivity2(SplashActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideSplashData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      SplashActivityInjector.injectConfig(instance, this.apiClientProvider.get());
      return instance;
   }

   /**
    * QuestionnaireActivity receives a view model from the public provideQuestionnaireHelper and
    * the shared Logger.
    */
   private QuestionnaireActivity injectQuestionnaireActivity2(QuestionnaireActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideQuestionnaireHelper());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   /**
    * QuestionnaireCompletedActivity receives a new QuestionnaireCompletedViewModel and the shared
    * Logger.
    */
   private QuestionnaireCompletedActivity injectQuestionnaireCompletedActivity2(QuestionnaireCompletedActivity instance) {
      ViewModelActivity_MembersInjector.injectViewModel(instance, this.provideQuestionnaireCompletedData());
      ViewModelActivity_MembersInjector.injectLogger(instance, this.eventBusProvider.get());
      return instance;
   }

   // Creates the providers in dependency order; scoped ones are wrapped in DoubleCheck.
   private void initialize(AppModule3 mainModule, NetworkModule networkModule, AppModule2 applicationModule2, AppModule appModule1, RadFxModule radFxModule, LogStashConfigModule logStashConfigModule, ProviderModule providerModule, RepositoryModule repositoryModule, SchedulerModule schedulerModule) {
      // Each create call receives the current value of the fields passed to it, so every field
      // must be assigned before a later line passes it; moving a line below its first use would
      // hand that factory a null Provider.
      this.preferencesProvider = DoubleCheck.provider(AppModule3_ProvideActivityTrackerFactory.create(mainModule));
      this.sessionProvider = DoubleCheck.provider(AppModule3_ProvideForegroundRegistryFactory.create(mainModule));
      // Context and Logger come first because AssetReader, ConfigLoader and many later factories
      // take them.
      this.contextProvider = DoubleCheck.provider(AppModule2_ProvideContextFactory.create(applicationModule2));
      this.eventBusProvider = DoubleCheck.provider(AppModule3_ProvideLoggerFactory.create(mainModule));
      // AssetReader needs Context and Logger, both assigned above.
      this.offlineCacheProvider = DoubleCheck.provider(AppModule3_ProvideAssetReaderFactory.create(mainModule, this.contextProvider, this.eventBusProvider));
      this.syncProvider = DoubleCheck.provider(NetworkModule_ProvideJsonDeserializerFactory.create(networkModule));
      // ConfigLoader waits for AssetReader and JsonDeserializer; Environment, LogSource,
      // SessionInfo and RadarAuthService below all depend on it.
      this.configProvider = DoubleCheck.provider(NetworkModule_ProvideConfigLoaderFactory.create(networkModule, this.offlineCacheProvider, this.syncProvider, this.eventBusProvider));
      this.applicationProvider = DoubleCheck.provider(AppModule2_ProvideApplicationFactory.create(applicationModule2));
      // StringPreferences needs the Application provider from the line above.
      this.dataStoreProvider = DoubleCheck.provider(AppModule3_ProvideStringPreferencesFactory.create(mainModule, this.applicationProvider));
      // StateCallback from NetworkModule takes only Context.
      this.loggerProvider = DoubleCheck.provider(NetworkModule_ProvideStateCallbackFactory.create(networkModule, this.contextProvider));
      this.networkProvider = DoubleCheck.provider(AppModule_ProvideGeoIpConfigurationFactory.create(appModule1));
      this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModule));
      // GeoIpProvider takes the GeoIpConfiguration and the logging interceptor assigned on the two
      // lines above.
      this.httpClientProvider = DoubleCheck.provider(AppModule_ProvideGeoIpProviderFactory.create(appModule1, this.networkProvider, this.loggingInterceptorProvider));
      this.preferencesStoreProvider = DoubleCheck.provider(AppModule_ProvideComScoreTrackerConfigFactory.create(appModule1, this.contextProvider));
      // The ComScore initializer depends on the tracker config on the line above plus Logger.
      this.liveDataProvider = DoubleCheck.provider(AppModule_ProvideComScoreInitializerFactory.create(appModule1, this.preferencesStoreProvider, this.eventBusProvider));
      this.clockProvider = DoubleCheck.provider(AppModule_ProvideLotameConfigFactory.create(appModule1));
      // The Lotame initializer takes four inputs: Application, GeoIpProvider, LotameConfig and
      // Logger.
      this.listProvider = DoubleCheck.provider(AppModule_ProvideLotameInitializerFactory.create(appModule1, this.applicationProvider, this.httpClientProvider, this.clockProvider, this.eventBusProvider));
      // The initializer list is built from the ComScore initializer first and the Lotame one
      // second.
      this.listenersProvider = DoubleCheck.provider(AppModule_ProvideInitializersFactory.create(appModule1, this.liveDataProvider, this.listProvider));
      // NotificationControl depends on Context and StringPreferences.
      this.pushProvider = DoubleCheck.provider(AppModule2_ProvideNotificationControlFactory.create(applicationModule2, this.contextProvider, this.dataStoreProvider));
      // Environment reads StringPreferences and ConfigLoader, and is needed by the two
      // login-related lines after it.
      this.remoteConfigProvider = DoubleCheck.provider(NetworkModule_ProvideEnvironmentFactory.create(networkModule, this.dataStoreProvider, this.configProvider));
      this.authenticatorProvider = DoubleCheck.provider(RadFxModule_ProvideLoginApiServiceConfigurationFactory.create(radFxModule, this.remoteConfigProvider));
      this.workerProvider = DoubleCheck.provider(LogStashConfigModule_ProvideLogSourceFactory.create(logStashConfigModule, this.configProvider));
      // AuthSession has seven inputs; for example, its first get builds the
      // LoginApiServiceConfiguration, which builds Environment, which builds StringPreferences and
      // ConfigLoader, so one call can create a chain of memoized objects.
      this.tokenStoreProvider = DoubleCheck.provider(RadFxModule_ProvideAuthSessionFactory.create(radFxModule, this.contextProvider, this.authenticatorProvider, this.remoteConfigProvider, this.dataStoreProvider, this.workerProvider, this.loggingInterceptorProvider, this.eventBusProvider));
      this.sessionApiProvider = DoubleCheck.provider(NetworkModule_ProvideSessionInfoFactory.create(networkModule, this.configProvider, this.dataStoreProvider));
      // RadarAuthService depends on AuthSession and SessionInfo, which is why both are assigned
      // just above.
      this.apiClientProvider = DoubleCheck.provider(RadFxModule_ProvideRadarAuthServiceFactory.create(radFxModule, this.dataStoreProvider, this.tokenStoreProvider, this.sessionApiProvider, this.configProvider, this.loggingInterceptorProvider, this.eventBusProvider));
      // Both authorization interceptors wrap RadarAuthService, so they can only be created after
      // it.
      this.apiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideAuthorizationInterceptorFactory.create(networkModule, this.apiClientProvider));
      // The refresh interceptor also takes AuthSession and Logger.
      this.apiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthorizationRefreshInterceptorFactory.create(networkModule, this.tokenStoreProvider, this.apiClientProvider, this.eventBusProvider));
      // This Interceptor has no inputs and is separate from the logging interceptor, even though
      // both have the same type.
      this.interceptorProvider = DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(networkModule));
      // The remote questionnaire service takes six inputs: SessionInfo, ConfigLoader, both
      // authorization interceptors, the logging interceptor and the second Interceptor.
      this.apiConfigProvider = DoubleCheck.provider(NetworkModule_ProvideQuestionnaireServiceFactory.create(networkModule, this.sessionApiProvider, this.configProvider, this.apiRetrofitProvider, this.apiServiceProvider, this.loggingInterceptorProvider, this.interceptorProvider));
      // Left unmemoized; its only consumer is the NavigationView provider on the next line, which
      // is memoized.
      this.userSessionProvider = AndroidNavigator_Factory.create(this.preferencesProvider);
      this.mediaRepositoryProvider = DoubleCheck.provider(AppModule2_ProvideNavigationViewFactory.create(applicationModule2, this.userSessionProvider));
      // ResourcesService is needed by the dialogs, busy indicator and mappers that follow, so it
      // precedes them.
      this.analyticsProvider = DoubleCheck.provider(AppModule3_ProvideAnalyticsHandlerFactory.create(mainModule, this.contextProvider));
      this.cacheProvider = DoubleCheck.provider(AppModule3_ProvideDialogPresenterFactory.create(mainModule, this.preferencesProvider, this.analyticsProvider));
      this.accountServiceProvider = DoubleCheck.provider(AppModule3_ProvideBusyIndicatorServiceFactory.create(mainModule, this.preferencesProvider, this.eventBusProvider, this.analyticsProvider));
      // MessageWidgetProviderInterface comes from AppModule2 with no inputs.
      this.messageWidgetProvider = DoubleCheck.provider(AppModule2_ProvideMessageWidgetProviderFactory.create(applicationModule2));
      // Lifecycle needs Context and Logger, and ItemsCallback further down takes it.
      this.trackingProvider = DoubleCheck.provider(AppModule3_ProvideUiTrackerFactory.create(mainModule, this.contextProvider, this.eventBusProvider));
      this.profileRepositoryProvider = DoubleCheck.provider(AppModule3_ProvideTimedDialogFactory.create(mainModule, this.preferencesProvider, this.analyticsProvider));
      // ViewFactory comes from ProviderModule with no inputs.
      this.userRepositoryProvider = DoubleCheck.provider(ProviderModule_ProvideViewFactoryFactory.create(providerModule));
      // QuestionnairePresenterProvider comes from AppModule2 with no inputs.
      this.questionnaireRepositoryProvider = DoubleCheck.provider(AppModule2_ProvideQuestionnairePresenterProviderFactory.create(applicationModule2));
      // PolicyTypeSource must precede the results, questionnaire and list services, which all take
      // it.
      this.statsServiceProvider = DoubleCheck.provider(RepositoryModule_ProvidePolicyTypeSourceFactory.create(repositoryModule, this.dataStoreProvider));
      // The tooltip service factory is left unmemoized; only the TooltipView line below takes it.
      this.scoresServiceProvider = TooltipService_Factory.create(this.preferencesProvider, this.dataStoreProvider, this.eventBusProvider);
      this.tooltipViewProvider = DoubleCheck.provider(AppModule2_ProvideTooltipViewFactory.create(applicationModule2, this.scoresServiceProvider));
      // The summary mapper is unmemoized; the converter on the next line is memoized.
      this.questionnaireApiProvider = ResultsSummaryMapper_Factory.create(this.analyticsProvider);
      this.summariesProvider = DoubleCheck.provider(RepositoryModule_ProvideResultsSummaryConverterFactory.create(repositoryModule, this.questionnaireApiProvider));
      // The details mapper is unmemoized, and the converter on the next line is memoized.
      this.detailsApiProvider = ResultsDetailsMapper_Factory.create(this.analyticsProvider);
      this.resultDetailsProvider = DoubleCheck.provider(RepositoryModule_ProvideResultsDetailsConverterFactory.create(repositoryModule, this.detailsApiProvider));
      // The segments mapper factory is created inline because it has no inputs and no other line
      // uses it.
      this.resultsResultSegmentsConverterProvider = DoubleCheck.provider(RepositoryModule_ProvideSegmentsConverterFactory.create(repositoryModule, SegmentsMapper_Factory.create()));
      // The results service takes the remote service, three converters and PolicyTypeSource, all
      // assigned above.
      this.statsCacheProvider = DoubleCheck.provider(RepositoryModule_ProvideQuestionnaireResultsServiceFactory.create(repositoryModule, this.apiConfigProvider, this.summariesProvider, this.resultDetailsProvider, this.resultsResultSegmentsConverterProvider, this.statsServiceProvider));
      // AccountRepository depends only on Context and Logger.
      this.notificationProvider = DoubleCheck.provider(RadFxModule_ProvideAccountRepositoryFactory.create(radFxModule, this.contextProvider, this.eventBusProvider));
      // The repository implementation is unmemoized and built from AssetReader; the next line
      // memoizes the interface-typed repository around it.
      this.accountProvider = QuestionnaireRepositoryImpl_Factory.create(this.offlineCacheProvider);
      this.settingsProvider = DoubleCheck.provider(NetworkModule_ProvideQuestionnaireRepositoryFactory.create(networkModule, this.accountProvider));
      // The DTO converter is unmemoized, and the questionnaire document converter on the next line
      // wraps it.
      this.answersApiProvider = QuestionnaireDtoConverter_Factory.create(this.analyticsProvider);
      this.questionnaireProvider = DoubleCheck.provider(RepositoryModule_ProvideQuestionnaireDtoConverterFactory.create(repositoryModule, this.answersApiProvider));
      // Both answer choice factories come from impl factories with no inputs, created inline.
      this.answerProvider = DoubleCheck.provider(RepositoryModule_ProvideAnswerChoiceFactoryFactory.create(repositoryModule, AnswerChoiceFactoryImpl_Factory.create()));
      this.answerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAnswerChoicesFactoryFactory.create(repositoryModule, AnswerChoicesFactoryImpl_Factory.create()));
      // The questionnaire mapper is unmemoized and used only by the summary converter below.
      this.answersProvider = QuestionnaireMapper_Factory.create(this.analyticsProvider);
      this.summaryProvider = DoubleCheck.provider(RepositoryModule_ProvideSummaryConverterFactory.create(repositoryModule, this.answersProvider));
      // The mock mapper takes the resources service as a property, set here as member injection would.
      this.mdoProvider = DoubleCheck.provider(RepositoryModule_ProvideMockQuestionnaireConverterFactory.create(repositoryModule, () -> {
        // Each run of this lambda makes a new mapper; the DoubleCheck wraps the converter, not
        // this lambda, so how many mappers exist depends on how that module method uses its
        // provider.
        app.data.mock.MockQuestionnaireMapper mapper = MockQuestionnaireMapper_Factory.newInstance();
        // The lambda reads the analyticsProvider field when it runs, not when it is created; the
        // field was assigned earlier in initialize, so it is already set either way.
        mapper.setResourcesService(this.analyticsProvider.get());
        return mapper;
      }));
      // The int list factory is built from an impl factory with no inputs.
      this.answerCacheProvider = DoubleCheck.provider(RepositoryModule_ProvideIntListFactoryFactory.create(repositoryModule, IntListFactoryImpl_Factory.create()));
      // The app-level questionnaire service takes nine inputs, and all of them are assigned above;
      // it is the widest consumer in the graph.
      this.userProvider = DoubleCheck.provider(RepositoryModule_ProvideQuestionnaireServiceFactory.create(repositoryModule, this.apiConfigProvider, this.settingsProvider, this.questionnaireProvider, this.answerProvider, this.answerRepositoryProvider, this.summaryProvider, this.mdoProvider, this.answerCacheProvider, this.statsServiceProvider));
      // The store factory is unmemoized, and only QuestionnaireView on the next line takes it.
      this.tokenProvider = QuestionnaireStore_Factory.create(this.eventBusProvider);
      this.favoritesProvider = DoubleCheck.provider(AppModule2_ProvideQuestionnaireViewFactory.create(applicationModule2, this.tokenProvider));
      // The accessibility service is unmemoized, and only PageView on the next line takes it.
      this.cookieProvider = AccessibilityServiceImpl_Factory.create(this.preferencesProvider, this.eventBusProvider);
      this.profileServiceProvider = DoubleCheck.provider(AppModule2_ProvidePageViewFactory.create(applicationModule2, this.cookieProvider));
      // ItemsCallback depends on Context, Lifecycle and Logger.
      this.watchlistProvider = DoubleCheck.provider(AppModule2_ProvideItemsCallbackFactory.create(applicationModule2, this.contextProvider, this.trackingProvider, this.eventBusProvider));
      // The list service reuses the remote service, repository, summary converter and
      // PolicyTypeSource built above.
      this.playerProvider = DoubleCheck.provider(RepositoryModule_ProvideQuestionnaireListServiceFactory.create(repositoryModule, this.apiConfigProvider, this.settingsProvider, this.summaryProvider, this.statsServiceProvider));
      // SessionPresenterProvider comes from AppModule2 with no inputs.
      this.progressProvider = DoubleCheck.provider(AppModule2_ProvideSessionPresenterProviderFactory.create(applicationModule2));
      // RestoreListener takes Context, LotameConfig and Logger.
      this.shareProvider = DoubleCheck.provider(AppModule_ProvideRestoreListenerFactory.create(appModule1, this.contextProvider, this.clockProvider, this.eventBusProvider));
      this.ioSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideIoSchedulerFactory.create(schedulerModule));
      this.mainSchedulerProvider = DoubleCheck.provider(SchedulerModule_ProvideMainSchedulerFactory.create(schedulerModule));
      // The DispatcherPair comes last because it needs both schedulers, which are assigned on the
      // two lines above.
      this.shareContextProvider = DoubleCheck.provider(SchedulerModule_ProvideDispatcherPairFactory.create(schedulerModule, this.ioSchedulerProvider, this.mainSchedulerProvider));
   }

   @Override
   public void injectCardStackFragment(CardStackFragment fragment) {
      // Public inject methods forward to the private helper of the same type; the helper returns
      // the instance, which is discarded here because the fields were set on the caller's object.
      this.injectCardStackFragment2(fragment);
   }

   @Override
   public void injectEmailLoginActivity(EmailLoginActivity activity) {
      // The email login helper sets the view model only, through its own injector.
      this.injectEmailLoginActivity2(activity);
   }

   @Override
   public MessageDialog mainMessageDialog() {
      // Not memoized here; every call asks AppModule3 again, passing the shared ActivityTracker
      // and ResourcesService.
      return AppModule3_ProvideMessageDialogFactory.provideMessageDialog(this.mainModule, this.preferencesProvider.get(), this.analyticsProvider.get());
   }

   @Override
   public void inject(NotificationsActivity activity) {
      // The forward gives NotificationsActivity a new settings view model and the Logger.
      this.injectNotificationsActivity2(activity);
   }

   @Override
   public void injectQuestionFragment(QuestionFragment fragment) {
      // The forward sets six members on the fragment, as the private helper lists.
      this.injectQuestionFragment2(fragment);
   }

   @Override
   public void injectEmailRegisterActivity(EmailRegisterActivity activity) {
      this.injectEmailRegisterActivity2(activity);
   }

   @Override
   public void inject(LotameTagProvider tracker) {
      // The forward sets only the RestoreListener on the tracker.
      this.injectLotameTagProvider2(tracker);
   }

   @Override
   public void injectEditProfileActivity(EditProfileActivity activity) {
      this.injectEditProfileActivity2(activity);
   }

   @Override
   public void inject(ScoreSheetActivity instance) {
      this.injectScoreSheetActivity2(instance);
   }

   @Override
   public void inject(HomeActivity activity) {
      // The forward gives HomeActivity a MainViewModel.
      this.injectHomeActivity2(activity);
   }

   @Override
   public void inject(QuestionResultFragment fragment) {
      this.injectQuestionResultFragment2(fragment);
   }

   @Override
   public void inject(QuestionResultSimpleFragment fragment) {
      this.injectQuestionResultSimpleFragment2(fragment);
   }

   @Override
   public void inject(QuestionnaireDetailFragment fragment) {
      this.injectQuestionnaireDetailFragment2(fragment);
   }

   @Override
   public void inject(QuestionnaireFragment fragment) {
      this.injectQuestionnaireFragment2(fragment);
   }

   @Override
   public void injectQuestionComplementFragment(QuestionComplementFragment fragment) {
      this.injectQuestionComplementFragment2(fragment);
   }

   @Override
   public void injectQuestionBottomSheet(QuestionBottomSheet fragment) {
      this.injectQuestionBottomSheet2(fragment);
   }

   @Override
   public void inject(AuthenticatorService service) {
      // The forward sets only the account members on the service.
      this.injectAuthenticatorService2(service);
   }

   @Override
   public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
      this.injectForgotPasswordActivity2(activity);
   }

   @Override
   public void inject(SegmentsActivity activity) {
      this.injectSegmentsActivity2(activity);
   }

   @Override
   public SessionPresenter sessionPresenter() {
      // Each call makes a new NetworkRequestQueuingService, with its Logger and DispatcherPair,
      // and passes it to the stored AppModule2; provideHomeData also calls this, so each
      // HomeQuestionnairesViewModel gets its own queue.
      return AppModule2_ProvideRequestQueueServiceFactory.provideRequestQueueService(this.appModule, this.provideUserService());
   }

   @Override
   public void injectSimpleFragment(SimpleFragment fragment) {
      this.injectSimpleFragment2(fragment);
   }

   @Override
   public void inject(TermsOfUseActivity activity) {
      this.injectTermsOfUseActivity2(activity);
   }

   @Override
   public QuestionnairePresenter questionnairePresenter() {
      // Each call builds a new app-level sync service and passes it to the stored AppModule2
      // method.
      return AppModule2_ProvideQuestionnaireSyncServiceFactory.provideQuestionnaireSyncService(this.appModule, this.provideQuestionnaireSyncServiceImpl());
   }

   @Override
   public void inject(RadApp instance) {
      // The forward sets the eight RadApp values, which forces the first build of several
      // singletons.
      this.injectRadApp2(instance);
   }

   @Override
   public void injectGodModeActivity(GodModeActivity activity) {
      this.injectGodModeActivity2(activity);
   }

   /**
    * Same module and arguments as mainMessageDialog, but a different module method. Both return
    * MessageDialog, so the method name decides which variant a caller gets.
    */
   @Override
   public MessageDialog fullScreenMessageDialog() {
      return AppModule3_ProvideAlertDialogFactory.provideAlertDialog(this.mainModule, this.preferencesProvider.get(), this.analyticsProvider.get());
   }

   @Override
   public void inject(StatsActivity activity) {
      this.injectStatsActivity2(activity);
   }

   @Override
   public void inject(SettingsActivity activity) {
      this.injectSettingsActivity2(activity);
   }

   @Override
   public void inject(OnBoardingActivity instance) {
      this.injectOnBoardingActivity2(instance);
   }

   @Override
   public void inject(QuestionnaireCompletedActivity activity) {
      this.injectQuestionnaireCompletedActivity2(activity);
   }

   @Override
   public void inject(SplashActivity activity) {
      // The forward sets three members on SplashActivity, including RadarAuthService.
      this.injectSplashActivity2(activity);
   }

   @Override
   public void inject(QuestionnaireActivity activity) {
      this.injectQuestionnaireActivity2(activity);
   }

   @Override
   public void injectProfileHeaderFragment(ProfileHeaderFragment instance) {
      this.injectProfileHeaderFragment2(instance);
   }

   @Override
   public void injectErrorHandlingViewModel(ErrorHandlingViewModel instance) {
      // The forward runs the base-member helper, the same one appInfoViewModel uses.
      this.injectErrorHandlingViewModel2(instance);
   }

   @Override
   public void injectAboutActivity(AboutActivity activity) {
      this.injectAboutActivity2(activity);
   }

   @Override
   public void injectEditPasswordActivity(EditPasswordActivity instance) {
      this.injectEditPasswordActivity2(instance);
   }

   @Override
   public ApiServiceViewModel apiServiceViewModel() {
      // A new view model per call, built from StringPreferences and ConfigLoader, with base
      // members only.
      return this.injectApiServiceViewModel(ApiServiceViewModel_Factory.newInstance(this.dataStoreProvider.get(), this.configProvider.get()));
   }

   @Override
   public SegmentItemViewModel segmentItemViewModel() {
      // A new view model per call, built from the shared ResourcesService, with base members only.
      return this.injectSegmentItemViewModel(SegmentItemViewModel_Factory.newInstance(this.analyticsProvider.get()));
   }

   @Override
   public QuestionnaireCardViewModel2 questionnaireSummaryViewModel() {
      // A new QuestionnaireCardViewModel2 per call, built from ResourcesService,
      // QuestionnairePresenterProvider and RadarAuthService, with the StateCallback set through
      // its own injector.
      return this.injectQuestionnaireCardViewModel2(QuestionnaireCardViewModel2_Factory.newInstance(this.analyticsProvider.get(), this.questionnaireRepositoryProvider.get(), this.apiClientProvider.get()));
   }

   @Override
   public QuestionnaireCardViewModel questionnaireCardViewModel() {
      // A new view model per call from a factory with no arguments; only base members are set.
      return this.injectQuestionnaireCardViewModel(QuestionnaireCardViewModel_Factory.newInstance());
   }

   /**
    * A new AppInfoViewModel on each call, with the base members only.
    */
   @Override
   public AppInfoViewModel appInfoViewModel() {
      AppInfoViewModel instance = AppInfoViewModel_Factory.newInstance();
      // The helper returns the same object it was given, so ignoring its result and returning
      // instance yields the same reference.
      this.injectErrorHandlingViewModel2(instance);
      return instance;
   }

   @Override
   public OnboardingPageViewModel onboardingPageViewModel() {
      // A new page view model per call with base members only; OnBoardingActivity itself receives
      // a different view model type.
      return this.injectOnboardingPageViewModel(OnboardingPageViewModel_Factory.newInstance());
   }

   @Override
   public BasicViewModel getBasicViewModel() {
      // Made with new and given nothing from this component, so any members it needs must come
      // from its own constructor.
      return new BasicViewModel();
   }

   /**
    * A new instance on each call, with only the shared analytics handler passed. The answer item
    * view model below follows the same rule; the answer image view model takes no arguments.
    */
   @Override
   public AnswerChoiceViewModel answerChoiceViewModel() {
      return new AnswerChoiceViewModel(this.analyticsProvider.get());
   }

   @Override
   public AnswerItemViewModel answerItemViewModel() {
      return new AnswerItemViewModel(this.analyticsProvider.get());
   }

   @Override
   public AnswerImageViewModel answerImageViewModel() {
      return new AnswerImageViewModel();
   }

   public MainViewModel provideHomeHelper() {
      // Public as well as used by the HomeActivity helper; each call builds a new MainViewModel
      // from ResourcesService, QuestionnaireView and ConfigLoader.
      return this.injectMainViewModel(MainViewModel_Factory.newInstance(this.analyticsProvider.get(), this.favoritesProvider.get(), this.configProvider.get()));
   }

   public QuestionViewModel provideSearchHelper() {
      // Seven constructor inputs in order: ViewFactory, QuestionnairePresenterProvider,
      // SessionPresenterProvider, ResourcesService, app-level QuestionnaireService,
      // RadarAuthService and PageView; QuestionFragment and QuestionBottomSheet each get a
      // separate result.
      return this.injectQuestionViewModel(QuestionViewModel_Factory.newInstance(this.userRepositoryProvider.get(), this.questionnaireRepositoryProvider.get(), this.progressProvider.get(), this.analyticsProvider.get(), this.userProvider.get(), this.apiClientProvider.get(), this.profileServiceProvider.get()));
   }

   public QuestionnaireActivityViewModel provideQuestionnaireHelper() {
      // Six constructor inputs in order: QuestionnairePresenterProvider, TooltipView,
      // SessionPresenterProvider, ItemsCallback, RadarAuthService and PageView.
      return this.injectQuestionnaireActivityViewModel(QuestionnaireActivityViewModel_Factory.newInstance(this.questionnaireRepositoryProvider.get(), this.tooltipViewProvider.get(), this.progressProvider.get(), this.watchlistProvider.get(), this.apiClientProvider.get(), this.profileServiceProvider.get()));
   }

   public QuestionnaireViewModel provideSettingsHelper() {
      // Returns a new QuestionnaireViewModel built from QuestionnairePresenterProvider;
      // QuestionnaireDetailFragment is the caller within this class.
      return this.injectQuestionnaireViewModel(QuestionnaireViewModel_Factory.newInstance(this.questionnaireRepositoryProvider.get()));
   }

   /**
    * Holds one module of each kind until build; only AppModule2 has a setter, so the other eight
    * are always the default instances that build creates.
    */
   public static final class Builder {
      /**
       * Field names here differ from the module types they hold; build passes them to the
       * constructor by position, so keep the order AppModule3, NetworkModule, AppModule2,
       * AppModule, RadFxModule, LogStashConfigModule, ProviderModule, RepositoryModule,
       * SchedulerModule.
       */
      private AppModule3 mainModule;
      private NetworkModule networkModule;
      private AppModule2 applicationModule;
      private AppModule analyticsModule;
      private RadFxModule viewModelModule;
      private LogStashConfigModule navigationModule;
      private ProviderModule uiModule;
      private RepositoryModule storageModule;
      private SchedulerModule featureModule;

      /**
       * Private so that builder() is the only way to get one.
       */
      private Builder() {
      }

      /**
       * For example, builder().applicationModule(m).build() creates eight default modules and one
       * component; builder().build() creates the AppModule3 and NetworkModule defaults and then
       * fails on the AppModule2 check. Calling build twice on one Builder reuses the stored
       * modules but makes a second component with its own singletons.
       */
      public AppComponent build() {
         if (this.mainModule == null) {
            this.mainModule = new AppModule3();
         }

         if (this.networkModule == null) {
            this.networkModule = new NetworkModule();
         }

         // Dagger's checkBuilderRequirement throws IllegalStateException when the module is null,
         // so a component can never be built without an AppModule2.
         Preconditions.checkBuilderRequirement(this.applicationModule, AppModule2.class);

         if (this.analyticsModule == null) {
            this.analyticsModule = new AppModule();
         }

         if (this.viewModelModule == null) {
            this.viewModelModule = new RadFxModule();
         }

         if (this.navigationModule == null) {
            this.navigationModule = new LogStashConfigModule();
         }

         if (this.uiModule == null) {
            this.uiModule = new ProviderModule();
         }

         if (this.storageModule == null) {
            this.storageModule = new RepositoryModule();
         }

         if (this.featureModule == null) {
            this.featureModule = new SchedulerModule();
         }

         // The argument order must match the private constructor's parameter list, which takes the
         // AppModule2 third.
         return new AppComponentImpl(this.mainModule, this.networkModule, this.applicationModule, this.analyticsModule, this.viewModelModule, this.navigationModule, this.uiModule, this.storageModule, this.featureModule);
      }

      public AppComponentImpl.Builder applicationModule(AppModule2 applicationModule) {
         // checkNotNull throws NullPointerException at once, so a null module fails here instead
         // of in build; a second call replaces the earlier module.
         this.applicationModule = Preconditions.checkNotNull(applicationModule);
         return this;
      }
   }

   /**
    * Each call returns a new Builder with no modules set.
    */
   public static AppComponentImpl.Builder builder() {
      return new AppComponentImpl.Builder();
   }
}
