/*
 * Turns navigation requests into activity launches. Each request builds an intent against the
 * activity that ActivityTracker reports as current, then starts it from that same activity. Every
 * call reads the current activity again, and when it is null, both starting and finishing are
 * skipped. Data goes to the target as string-keyed extras, either through a Bundle passed to
 * createIntent or through putExtra afterwards, so the receiving activities must read the same
 * keys. Some methods also end the caller, either by finishing it or by clearing its task with
 * intent flags.
 */
package ca.alrebex.app.android.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import androidx.core.app.ShareCompat

import ca.alrebex.app.android.R
import ca.alrebex.app.android.service.analytics.NavigationView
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
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.ui.activity.StatsActivity
import ca.alrebex.app.android.ui.activity.TermsOfUseActivity
import ca.alrebex.app.business.models.QuestionnaireType
import com.syvetro.fx.e.lifecycle.api.ActivityTracker

class AndroidNavigator(
    private val topActivityService: ActivityTracker
) : NavigationView {

    /**
     * Builds an explicit intent using the current activity as its context. A non-null bundle is
     * copied into the extras, and non-null flags are assigned in one go rather than combined with
     * anything else.
     */
    private fun createIntent(
        cls: Class<out Activity>,
        bundle: Bundle? = null,
        flags: Int? = null
    ): Intent {
        val intent = Intent(currentActivity(), cls)
        bundle?.let { intent.putExtras(it) }
        flags?.let { intent.flags = it }
        return intent
    }

    /**
     * Read on every call and never stored, so each start or finish goes to whatever activity the
     * tracker reports at that moment.
     */
    private fun currentActivity() = topActivityService.currentActivity

    /**
     * The login screen starts in a new task. The caller is finished only when passwordResetted is
     * true; otherwise Back can still return to it.
     */
    override fun navigateToLoginActivity(passwordResetted: Boolean) {
        val intent = createIntent(
            EmailLoginActivity::class.java,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        )
        intent.putExtra("passwordResetted", passwordResetted)
        currentActivity()?.startActivity(intent)
        if (passwordResetted) {
            currentActivity()?.finish()
        }
    }

    /**
     * Segments, score sheet and stats all share the "id" and "isLightTheme" extra keys.
     */
    override fun navigateToSegments(id: Int, isLightTheme: Boolean) {
        val intent = createIntent(SegmentsActivity::class.java, Bundle().apply {
            putInt("id", id)
            putBoolean("isLightTheme", isLightTheme)
        })
        currentActivity()?.startActivity(intent)
    }

    /**
     * Onboarding replaces the current screen, so Back will not return to it.
     */
    override fun navigateToOnboarding() {
        val intent = createIntent(OnBoardingActivity::class.java)
        currentActivity()?.startActivity(intent)
        currentActivity()?.finish()
    }

    override fun navigateToScoreSheet(id: Int, isLightTheme: Boolean) {
        val intent = createIntent(
            ScoreSheetActivity::class.java,
            Bundle().apply {
                putInt("id", id)
                putBoolean("isLightTheme", isLightTheme)
            }
        )
        currentActivity()?.startActivity(intent)
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the task before login starts, which is why no
     * explicit finish is needed here.
     */
    override fun navigateToLoginClearingTask() {
        val intent = createIntent(
            EmailLoginActivity::class.java,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        currentActivity()?.startActivity(intent)
    }

    override fun navigateToHomeActivity(clearTask: Boolean, accountCreated: Boolean) {

        // With clearTask true, the three flags leave Home as the only activity in a fresh task.
        // With false, Home is simply stacked on top. In both cases the caller is then finished.
        val intent = if (clearTask) createIntent(
            HomeActivity::class.java,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        else createIntent(HomeActivity::class.java)
        intent.putExtra("accountCreated", accountCreated)
        currentActivity()?.startActivity(intent)
        currentActivity()?.finish()
    }

    override fun navigateToQuestionnaireActivity(
        id: Int,
        isLightTheme: Boolean,
        type: QuestionnaireType?,
        finishCurrent: Boolean
    ) {
        val intent = createIntent(QuestionnaireActivity::class.java)
        intent.run {
            putExtra("id", id)
            putExtra("isLightTheme", isLightTheme)
            // A null type gives a null String extra under "questionnaire_type", so the receiver
            // must handle the missing value.
            putExtra("questionnaire_type", type?.value)
        }
        currentActivity()?.startActivity(intent)
        if (finishCurrent) {
            currentActivity()?.finish()
        }
    }

    override fun navigateToEditProfile() {
        currentActivity()?.startActivity(createIntent(EditProfileActivity::class.java))
    }

    override fun navigateToQuestionnaireCompleted(
        id: Int,
        questionnaireType: String,
        isLightTheme: Boolean,
        finishCurrent: Boolean
    ) {
        // Here the key is "questionnaire_id" rather than "id", and the type arrives as a plain
        // String.
        val bundle = Bundle().apply {
            putInt("questionnaire_id", id)
            putString("questionnaire_type", questionnaireType)
            putBoolean("isLightTheme", isLightTheme)
        }
        currentActivity()?.startActivity(createIntent(QuestionnaireCompletedActivity::class.java, bundle))
        if (finishCurrent) {
            // finishAfterTransition lets the exit transition play before the caller closes.
            currentActivity()?.finishAfterTransition()
        }
    }

    override fun navigateToRegister(id: String) {
        val bundle = Bundle().apply {
            putString("registration_id", id)
        }
        val intent = createIntent(EmailRegisterActivity::class.java, bundle)
        currentActivity()?.startActivity(intent)
    }

    override fun navigateToTermsOfUse(showAcceptButton: Boolean, accountCreated: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("show_accept_button", showAcceptButton)
            putBoolean("accountCreated", accountCreated)
        }
        // Only when both arguments are false is Terms of Use stacked normally. For example,
        // showAcceptButton=true with accountCreated=false clears the task, so Terms of Use becomes
        // the root.
        if (!accountCreated && !showAcceptButton) {
            currentActivity()?.startActivity(createIntent(TermsOfUseActivity::class.java, bundle))
        } else {
            currentActivity()?.startActivity(
                createIntent(
                    TermsOfUseActivity::class.java,
                    bundle,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
        }
    }

    override fun navigateToEditPassword() {
        currentActivity()?.startActivity(createIntent(EditPasswordActivity::class.java))
    }

    override fun navigateToShare(
        emailAddress: String,
        subject: String?,
        text: String?,
        chooserTitle: String?
    ) {
        currentActivity()?.let {
            // The "message/rfc822" type limits the chooser to apps that handle email messages.
            val builder = ShareCompat.IntentBuilder.from(it)
                .setType("message/rfc822")
                .addEmailTo(emailAddress)
                .setSubject(subject)
                .setText(text)
            // A null chooserTitle falls back to the R.string.title_send_email resource.
            val result = chooserTitle ?: currentActivity()?.getString(R.string.title_send_email)
            builder.setChooserTitle(result).startChooser()
        }
    }

    /**
     * A delayMillis of 500 runs action half a second after the finish; null runs it at once.
     */
    override fun finishAndRunLater(delayMillis: Long?, action: () -> Unit) {
        // The caller is finished before the action runs, in both the immediate and the delayed
        // path.
        currentActivity()?.finish()
        if (delayMillis == null) {
            action()
        } else {
            // A Handler() with no arguments binds to the calling thread's Looper, so this path
            // must run on a thread that has one, such as the main thread.
            Handler().postDelayed({ action() }, delayMillis)
        }
    }

    override fun navigateToAbout() {
        currentActivity()?.startActivity(createIntent(AboutActivity::class.java))
    }

    override fun navigateToNotifications() {
        val intent = createIntent(NotificationsActivity::class.java)
        currentActivity()?.startActivity(intent)
    }

    override fun navigateToDeveloperScreen() {
        val intent = createIntent(GodModeActivity::class.java)
        currentActivity()?.startActivity(intent)
    }

    override fun navigateToDeeplink(url: String) {
        // Uses an implicit ACTION_VIEW intent. If no installed app can open the URI, startActivity
        // throws ActivityNotFoundException.
        currentActivity()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun navigateToWifiSettings() {
        val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
        // Request code 20 comes back in the current activity's onActivityResult.
        currentActivity()?.startActivityForResult(intent, 20)
    }

    override fun restartAtSplash(clearTask: Boolean) {
        val intent = if (clearTask) createIntent(
            SplashActivity::class.java,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ) else createIntent(SplashActivity::class.java)
        // Without clearTask, Splash is stacked on top and the caller stays open underneath.
        currentActivity()?.startActivity(intent)
        if (clearTask) {
            currentActivity()?.finish()
        }
    }

    override fun navigateToForgotPassword() {
        val intent = createIntent(ForgotPasswordActivity::class.java)
        currentActivity()?.startActivity(intent)
    }

    override fun navigateToStats(id: Int, isLightTheme: Boolean) {
        val intent = createIntent(StatsActivity::class.java, Bundle().apply {
            putInt("id", id)
            putBoolean("isLightTheme", isLightTheme)
        })
        currentActivity()?.startActivity(intent)
    }
}
