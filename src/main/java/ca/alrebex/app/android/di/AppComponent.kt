package ca.alrebex.app.android.di

import ca.alrebex.app.android.RadApp
import ca.alrebex.app.android.analytics.LotameTagProvider
import ca.alrebex.app.android.authenticator.AuthenticatorService
import ca.alrebex.app.android.ui.fragment.CardStackFragment
import ca.alrebex.app.android.ui.fragment.ProfileHeaderFragment
import ca.alrebex.app.android.ui.fragment.SimpleFragment
import ca.alrebex.app.android.question.fragment.QuestionBottomSheet
import ca.alrebex.app.android.question.fragment.QuestionComplementFragment
import ca.alrebex.app.android.question.fragment.QuestionFragment
import ca.alrebex.app.android.question.fragment.QuestionResultFragment
import ca.alrebex.app.android.question.fragment.QuestionResultSimpleFragment
import ca.alrebex.app.android.question.fragment.QuestionnaireDetailFragment
import ca.alrebex.app.android.question.fragment.QuestionnaireFragment
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.ui.activity.AboutActivity
import ca.alrebex.app.android.ui.activity.EditPasswordActivity
import ca.alrebex.app.android.ui.activity.EditProfileActivity
import ca.alrebex.app.android.ui.activity.EmailLoginActivity
import ca.alrebex.app.android.ui.activity.EmailRegisterActivity
import ca.alrebex.app.android.ui.activity.ForgotPasswordActivity
import ca.alrebex.app.android.ui.activity.GodModeActivity
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.ui.activity.NotificationsActivity
import ca.alrebex.app.android.ui.activity.OnBoardingActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireActivity
import ca.alrebex.app.android.ui.activity.QuestionnaireCompletedActivity
import ca.alrebex.app.android.ui.activity.ScoreSheetActivity
import ca.alrebex.app.android.ui.activity.SegmentsActivity
import ca.alrebex.app.android.ui.activity.SettingsActivity
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.ui.activity.StatsActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel
import ca.alrebex.app.android.viewmodel.AnswerImageViewModel
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel
import ca.alrebex.app.android.viewmodel.AppInfoViewModel
import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2
import ca.alrebex.app.android.viewmodel.SegmentItemViewModel
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import com.syvetro.fx.dialog.api.MessageDialog

/**
 * Entry point of the graph. The get methods hand out bound instances by their return type, and the
 * inject methods fill in objects built elsewhere.
 */
interface AppComponent {

    /**
     * Both this and getLogTracker return MessageDialog, so only the method name tells them apart.
     */
    fun getAnalyticsTracker(): MessageDialog

    fun getLogTracker(): MessageDialog

    /**
     * The return type, not the name, says what each getter provides. This one yields a
     * QuestionnairePresenter.
     */
    fun getSessionService(): QuestionnairePresenter

    fun getSyncService(): SessionPresenter

    fun getSegmentRepository(): OnboardingPageViewModel

    fun getAuthRepository(): ApiServiceViewModel

    fun getScoreRepository(): QuestionnaireCardViewModel

    fun getProfileRepository(): AppInfoViewModel

    fun getUserRepository(): AnswerImageViewModel

    fun getNotificationSettingsRepository(): SegmentItemViewModel

    fun getPreferencesRepository(): AnswerItemViewModel

    fun getNotificationRepository(): AnswerChoiceViewModel

    fun getQuestionnaireRepository(): QuestionnaireCardViewModel2

    /**
     * Android creates activities, services and fragments, not this component. Their dependencies
     * are therefore set on the instance that already exists.
     */
    fun injectHomeActivity(target: HomeActivity)

    fun injectSplashActivity(target: SplashActivity)

    fun injectEmailLoginActivity(target: EmailLoginActivity)

    fun injectEmailRegisterActivity(target: EmailRegisterActivity)

    fun injectForgotPasswordActivity(target: ForgotPasswordActivity)

    fun injectEditPasswordActivity(target: EditPasswordActivity)

    fun injectEditProfileActivity(target: EditProfileActivity)

    fun injectGodModeActivity(target: GodModeActivity)

    fun injectScoreSheetActivity(target: ScoreSheetActivity)

    fun injectSettingsActivity(target:SettingsActivity)

    fun injectTermsOfUseActivity(target:TermsOfUseActivity)

    fun injectAboutActivity(target: AboutActivity)

    fun injectNotificationsActivity(target: NotificationsActivity)

    fun injectQuestionnaireActivity(target: QuestionnaireActivity)

    fun injectQuestionnaireCompletedActivity(target: QuestionnaireCompletedActivity)

    fun injectStatsActivity(target: StatsActivity)

    fun injectSegmentsActivity(target: SegmentsActivity)

    fun injectOnBoardingActivity(target: OnBoardingActivity)

    fun injectAuthenticatorService(target: AuthenticatorService)

    /**
     * Injects a SimpleFragment, as its parameter type shows.
     */
    fun injectEmailFragment(target: SimpleFragment)

    fun injectQuestionnaireDetailFragment(target: QuestionnaireDetailFragment)

    fun injectQuestionComplementFragment(target: QuestionComplementFragment)

    fun injectProfileHeaderFragment(target: ProfileHeaderFragment)

    fun injectQuestionFragment(target: QuestionFragment)

    fun injectQuestionResultSimpleFragment(target: QuestionResultSimpleFragment)

    /**
     * View models are also injected after construction, like the UI classes.
     */
    fun injectErrorHandlingViewModel(target: ErrorHandlingViewModel)

    fun injectQuestionnaireFragment(target: QuestionnaireFragment)

    fun injectQuestionBottomSheet(target: QuestionBottomSheet)

    fun injectCardStackFragment(target: CardStackFragment)

    fun injectLotameTagProvider(target: LotameTagProvider)

    /**
     * Android creates RadApp as the Application, so it is also injected in place.
     */
    fun injectRadApp(target: RadApp)

    /**
     * Injects a QuestionResultFragment, as its parameter type shows.
     */
    fun injectHomeFragment(target: QuestionResultFragment)
}
