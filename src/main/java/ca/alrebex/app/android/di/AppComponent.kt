/*
 * Declares the app's object graph entry points as an interface with two kinds of methods.
 * No-argument methods return ready objects such as dialogs, presenters and view models.
 * Unit-returning methods take an existing activity, fragment, service, view model or the RadApp
 * object as their target. A class not listed here has no method that accepts it. The interface
 * itself says nothing about how any object is built.
 */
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
import ca.alrebex.app.android.viewmodel.BasicViewModel
import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2
import ca.alrebex.app.android.viewmodel.SegmentItemViewModel
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import com.syvetro.fx.dialog.api.MessageDialog

/**
 * Each method is a contract shared by every caller and every implementation, so renaming one or
 * changing its return type means changing both sides.
 */
interface AppComponent {

    /**
     * Both this and fullScreenMessageDialog return MessageDialog, so only the method name tells
     * them apart.
     */
    fun mainMessageDialog(): MessageDialog

    fun fullScreenMessageDialog(): MessageDialog

    /**
     * Both presenter getters return interface types. AppModule2 has methods that return these same
     * types: bindAccountService returns a QuestionnairePresenter and bindConfigService returns a
     * SessionPresenter.
     */
    fun questionnairePresenter(): QuestionnairePresenter

    fun sessionPresenter(): SessionPresenter

    /**
     * The interface does not say whether each call returns a fresh view model or a shared one, so
     * callers should rely on neither.
     */
    fun onboardingPageViewModel(): OnboardingPageViewModel

    fun apiServiceViewModel(): ApiServiceViewModel

    fun questionnaireCardViewModel(): QuestionnaireCardViewModel

    fun appInfoViewModel(): AppInfoViewModel

    fun answerImageViewModel(): AnswerImageViewModel

    fun segmentItemViewModel(): SegmentItemViewModel

    fun answerItemViewModel(): AnswerItemViewModel

    fun answerChoiceViewModel(): AnswerChoiceViewModel

    /**
     * Returns QuestionnaireCardViewModel2, a different type from the one
     * questionnaireCardViewModel returns, so the two results are not interchangeable.
     */
    fun questionnaireSummaryViewModel(): QuestionnaireCardViewModel2

    fun getBasicViewModel(): BasicViewModel

    /**
     * Targets are taken either by an overloaded inject or by a method named for the type. Kotlin
     * picks an inject overload from the argument's compile-time type. A caller holding only an
     * Activity or Fragment reference therefore matches none of them and must pass the concrete
     * class.
     */
    fun inject(target: HomeActivity)

    fun inject(target: SplashActivity)

    fun injectEmailLoginActivity(target: EmailLoginActivity)

    fun injectEmailRegisterActivity(target: EmailRegisterActivity)

    fun injectForgotPasswordActivity(target: ForgotPasswordActivity)

    fun injectEditPasswordActivity(target: EditPasswordActivity)

    fun injectEditProfileActivity(target: EditProfileActivity)

    fun injectGodModeActivity(target: GodModeActivity)

    fun inject(target: ScoreSheetActivity)

    fun inject(target: SettingsActivity)

    fun inject(target: TermsOfUseActivity)

    fun injectAboutActivity(target: AboutActivity)

    fun inject(target: NotificationsActivity)

    fun inject(target: QuestionnaireActivity)

    fun inject(target: QuestionnaireCompletedActivity)

    fun inject(target: StatsActivity)

    fun inject(target: SegmentsActivity)

    fun inject(target: OnBoardingActivity)

    fun inject(target: AuthenticatorService)

    fun injectSimpleFragment(target: SimpleFragment)

    fun inject(target: QuestionnaireDetailFragment)

    fun injectQuestionComplementFragment(target: QuestionComplementFragment)

    fun injectProfileHeaderFragment(target: ProfileHeaderFragment)

    fun injectQuestionFragment(target: QuestionFragment)

    fun inject(target: QuestionResultSimpleFragment)

    /**
     * Unlike the view models returned by the getters above, ErrorHandlingViewModel is taken as a
     * target, so the caller must already hold an instance.
     */
    fun injectErrorHandlingViewModel(target: ErrorHandlingViewModel)

    fun inject(target: QuestionnaireFragment)

    fun injectQuestionBottomSheet(target: QuestionBottomSheet)

    fun injectCardStackFragment(target: CardStackFragment)

    fun inject(target: LotameTagProvider)

    fun inject(target: RadApp)

    /**
     * QuestionResultFragment and QuestionResultSimpleFragment have separate overloads, and neither
     * call covers the other.
     */
    fun inject(target: QuestionResultFragment)
}
