/*
 * Drives the splash screen. It loads remote configuration, checks for a mandatory update, and then
 * sends the user to onboarding, login, terms of use, home or a questionnaire deep link. onCreate
 * builds the update checker from the top activity and registers the config callbacks.
 * onConfigLoaded either stops on an update dialog or picks a route. Logged-in users pass through
 * initNamedUser, which subscribes to notifications before routeLoggedInUser picks the final
 * screen. retryCount and isLoggedIn are shared across these asynchronous steps, and
 * mandatoryUpdateChecker must be assigned in onCreate before onConfigLoaded runs.
 */
package ca.alrebex.app.android.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableBoolean
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.QuestionnaireShareUrls
import ca.alrebex.app.android.R
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.orDefault
import com.syvetro.fx.api.rad.RadEventType
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.models.NotificationsSubscriptionDTO
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import com.syvetro.fx.util2.orFalse
import com.syvetro.fx.mandatoryupdate.MandatoryUpdateCallbacks
import com.syvetro.fx.mandatoryupdate.MandatoryUpdateChecker
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdate
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdateConfig
import com.syvetro.fx.update.prefs.SharedPreferencesReminderStore as StatusManager
import com.syvetro.fx.mandatoryupdate.time.SystemDateProvider
import com.urbanairship.UAirship
import java.util.Date
import kotlinx.coroutines.launch

class SplashViewModel internal constructor(
    private val configurationService: ConfigLoader,
    private val sharedPrefService: StringPreferences,
    private val radarAuthService: RadarAuthService,
    private val radarApiService: QuestionnaireService
) : AnalyticsActivity(), MandatoryUpdateCallbacks {

    companion object {
        /**
         * Combines a fixed "ViewModel" tag with the class's simple name for log output.
         */
        private val TAG = LogTags.joinTags("ViewModel", SplashViewModel::class.java.simpleName)
    }

    /**
     * Only assigned in onCreate when a top activity exists; onConfigLoaded reads it
     * unconditionally.
     */
    private lateinit var mandatoryUpdateChecker: MandatoryUpdateChecker

    /**
     * Builds the analytics page parameters logged as the pageView event in restoreLastUser.
     */
    override fun getPageParams(): Bundle {
            val params = Bundle()
            params.putString(AnalyticsProperty.SECTION.value, MenuSection.INTERSECTIONS.value)
            params.putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.APP.value)
            params.putString(AnalyticsProperty.CODE_PAGE.value, PageType.ACCUEIL.value)
            params.putString(AnalyticsProperty.NIVEAU.value, ContentSection.ACCUEIL.value)
            // The campaign and URL fields are added only when the top activity is a SplashActivity
            // whose intent carries a data URI.
            val activity = topActivityService.getTopActivity() as? SplashActivity
            // check if deep link contains campaign
            activity?.intent?.data?.let { uri ->
                params.putString(
                    AnalyticsProperty.CID.value,
                    uri.getQueryParameter(AnalyticsProperty.CID.value.lowercase()) ?: ""
                )
                // For example, a link ending in ?cid=abc stores "abc" as the CID and the full link
                // as the URL; with no such parameter, the CID is an empty string.
                params.putString(AnalyticsProperty.URL.value, uri.toString())
            }
            return params
        }

    /**
     * Counts failed notification subscription attempts; it is reset to 0 on success.
     */
    private var retryCount: Int = 0

    private val isLoggedIn: ObservableBoolean = ObservableBoolean(false)

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        topActivityService.getTopActivity()?.let {
            mandatoryUpdateChecker = MandatoryUpdateChecker(
                logger = logger,
                mandatoryUpdateCallbacks = this,
                mandatoryUpdateStatusManager = StatusManager(it),
                dateNowProvider = SystemDateProvider()
            )
        }

        // Both callbacks are keyed by uniqueId, which is also the key used to clear and reselect
        // the environment afterwards.
        configurationService.loadConfig(uniqueId) { onConfigLoaded() }
        configurationService.onLoadError(uniqueId) { showGeneralError() }
    }

    override fun onDestroy() {
        // Repeats the clear-and-select step from onConfigLoaded, so the environment is released
        // even if loading never finished.
        configurationService.clearEnvironment(uniqueId)
        configurationService.selectEnvironment(uniqueId)
        super.onDestroy()
    }

    override fun onForceUpdate(mandatoryUpdate: MandatoryUpdate) {
        // The dialog cannot be cancelled and has only a store button, so the user has no way past
        // it except opening the store URL.
        val dialogInfo = dialogService.builder()
            .title(mandatoryUpdate.updateRequired.title)
            .message(
                HtmlCompat.fromHtml(
                    mandatoryUpdate.updateRequired.message,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            )
            .cancelable(false)
            .positiveButton(mandatoryUpdate.updateRequired.positiveButtonText) {
                openUrl(mandatoryUpdate.storeUrl)
            }
            .build()
        // Showing is posted to the top activity's UI thread; if there is no top activity, nothing
        // is shown.
        topActivityService.getTopActivity()?.runOnUiThread {
            dialogService.show(dialogInfo)
        }
    }

    /**
     * Unlike the forced dialog, this one has a negative button with an empty action, so the user
     * can decline.
     */
    override fun onOnboarding(mandatoryUpdate: MandatoryUpdate) {
        val dialogInfo = dialogService.builder()
            .title(mandatoryUpdate.onboarding.title)
            .message(mandatoryUpdate.onboarding.message)
            .cancelable(false)
            .positiveButton(mandatoryUpdate.onboarding.positiveButtonText) {
                openUrl(mandatoryUpdate.storeUrl)
            }
            .negativeButton(mandatoryUpdate.onboarding.negativeButtonText) { }
            .build()
        topActivityService.getTopActivity()?.runOnUiThread {
            dialogService.show(dialogInfo)
        }
    }

    /**
     * The reminder text comes from buildReminderMessage, so placeholders are filled in at the
     * moment the dialog is built.
     */
    override fun onReminder(mandatoryUpdate: MandatoryUpdate) {
        val dialogInfo = dialogService.builder()
            .title(mandatoryUpdate.reminder.title)
            .message(buildReminderMessage(mandatoryUpdate))
            .cancelable(false)
            .positiveButton(mandatoryUpdate.reminder.positiveButtonText) {
                openUrl(mandatoryUpdate.storeUrl)
            }
            .negativeButton(mandatoryUpdate.reminder.negativeButtonText) { }
            .build()
        topActivityService.getTopActivity()?.runOnUiThread {
            dialogService.show(dialogInfo)
        }
    }

    private fun buildReminderMessage(mandatoryUpdate: MandatoryUpdate): String {
        val remaining = mandatoryUpdate.reminder
        // Milliseconds left until the target date; the value is negative once that date has
        // passed.
        val diff: Long = mandatoryUpdate.targetDate.time - Date().time
        // Integer division truncates the day count: a diff of 216,000,000 ms gives 216,000 s,
        // which becomes 2 days.
        return remaining.message
            .replace("%DAYS%", (diff / 1000 / 86400).toString())
            .replace("%TARGET_VERSION_NAME%", mandatoryUpdate.targetVersionName)
    }

    private fun initNamedUser() {
        // When there is no account, an empty string is hashed instead of an email.
        val uid = QuestionnaireShareUrls.hashEmail(radarAuthService.getAccount()?.email ?: "")
        val request = NotificationsSubscriptionDTO(
            deviceId = uid,
            notificationType = RadEventType.ALL.value
        )
        launch {
            val response = radarApiService.updateNotificationsSubscription(request)
            when (response) {
                is Result.Success -> {
                    logger.log(LogLevel.DEBUG, TAG, "Subscribed to notifications!")
                    // The named user id is set only after the server accepts the subscription.
                    UAirship.shared().namedUser.id = uid
                    retryCount = 0
                    // On success, and on every failure path below, the flow ends in
                    // routeLoggedInUser, so the user always leaves the splash.
                    routeLoggedInUser()
                }
                is Result.Error -> {
                    logger.log(
                        LogLevel.DEBUG,
                        TAG,
                        "Could not subscribe to notifications. ${response.error}"
                    )
                    when {
                        // Only Conflict and NetworkError are retried, and only while fewer than
                        // three failures have been counted; any other error routes on immediately.
                        response.error is ApiError.Conflict || response.error is ApiError.NetworkError -> {
                            if (retryCount < 3) {
                                initNamedUser()
                            } else {
                                routeLoggedInUser()
                            }
                        }
                        else -> {
                            routeLoggedInUser()
                        }
                    }
                    // The count is raised after each failure, whichever branch was taken.
                    retryCount++
                }
            }
        }
    }

    private fun restoreLastUser() {
        // Busy is cleared here only on the not-logged-in path; the logged-in path leaves it to
        // later navigation.
        setIsBusy(true)
        // Passes true to refresh and does the routing in the callback, once the refresh result is
        // known.
        radarAuthService.refresh(true) {
            if (radarAuthService.isLoggedIn()) {
                logger.log(LogLevel.DEBUG, tag, "User is logged in!")
                isLoggedIn.set(true)
                with(analyticsService) {
                    updateUserProperties()
                    // The pageView event is logged with getPageParams, so a deep link's campaign
                    // and URL are included.
                    logEvent("pageView", getPageParams())
                }
                initNamedUser()
            } else {
                logger.log(LogLevel.ERROR, tag, "User is not logged in")
                setIsBusy(false)
                navigationService.navigateToLoginClearingTask()
            }
        }
    }

    private fun routeLoggedInUser() {
        // route to home if the user has accepted the TCU
        // route to terms of use if they have not
        val account = radarAuthService.getAccount()
        // The key ends in the account id; with no account, the string template produces the text
        // "null" in its place.
        val termsAccepted = sharedPrefService
            .getOrDefault("terms_accepted${account?.id}", false)
            .orFalse()
        logger.log(LogLevel.DEBUG, tag, "User is logged in and termsAccepted = $termsAccepted")

        val activity = topActivityService.getTopActivity() as? SplashActivity
        val uri = activity?.intent?.data

        if (termsAccepted) {
            isLoggedIn.set(true)
            // A splash started without a data URI goes home; otherwise the URI is treated as a
            // questionnaire deep link.
            if (uri == null) {
                navigationService.navigateToHomeActivity()
            } else {
                handleQuestionnaireDeepLink(uri)
            }
        } else {
            // Users who have not accepted the terms go to the terms of use even if they arrived
            // through a deep link.
            navigationService.navigateToTermsOfUse(true, false)
        }
    }

    private fun handleQuestionnaireDeepLink(uri: Uri) {
        val questionnaireId = getQueryOrPathParam(uri, "questionnaireId")
        val isLightTheme: Boolean = uri.getBooleanQueryParameter("isLightTheme", false)
        // Matches the "type" value against the QuestionnaireType values; if none matches, null is
        // passed to orDefault.
        val questionnaireType = (
            QuestionnaireType.values().firstOrNull {
                it.value == getQueryOrPathParam(
                    uri,
                    "type"
                )
            }
        ).orDefault()
        // toInt throws for a non-numeric id such as "abc", and the catch then sends the user home;
        // a failure inside navigation also lands there.
        try {
            navigationService.navigateToQuestionnaireActivity(
                questionnaireId.toInt(),
                isLightTheme,
                questionnaireType,
                true
            )
        } catch (e: Exception) {
            logger.log(
                LogLevel.DEBUG,
                TAG,
                "Could not show questionnaire with id $questionnaireId redirecting user to home"
            )
            navigationService.navigateToHomeActivity()
        }
    }

    /**
     * Prefers the query value and falls back to the last path segment: "/q/17" gives "17",
     * "?questionnaireId=5" gives "5", and an empty query value also falls back to the segment.
     */
    private fun getQueryOrPathParam(uri: Uri, key: String): String {
        val param = uri.getQueryParameter(key)
        return if (param.isNullOrEmpty()) uri.lastPathSegment ?: "" else param
    }

    private fun showGeneralError() {
        showMessageWidget(messageRes = R.string.general_error, isMainWidget = true)
    }

    private fun onConfigLoaded() {
        configurationService.clearEnvironment(uniqueId)
        configurationService.selectEnvironment(uniqueId)

        // check mandatory updates
        val mandatoryUpdateConfig = MandatoryUpdateConfig(
            mandatoryUpdates = configurationService.config?.mandatoryUpdates.orEmpty()
        )
        // When the checker reports an update, routing stops here and the user stays on the update
        // dialog.
        if (mandatoryUpdateChecker.checkMandatoryUpdate(
                mandatoryUpdateConfig = mandatoryUpdateConfig,
                appVersionCode = 44,
                osVersion = Build.VERSION.SDK_INT
            )
        ) {
            return
        }

        // A missing preference counts as not seen.
        val onBoardingSeen = sharedPrefService.get<Boolean>("on_boarding_seen") ?: false
        val isAdmin = "prod" == "admin"

        // Onboarding takes priority; after that, a session is restored if needed, and logged-in
        // users go straight to the notification subscription.
        if (!onBoardingSeen && !isAdmin) {
            completeOnboarding()
        } else if (!radarAuthService.isLoggedIn()) {
            logger.log(LogLevel.ERROR, tag, "User not logged in, trying to retrieve last logged user...")
            restoreLastUser()
        } else {
            logger.log(LogLevel.DEBUG, tag, "User already logged in")
            isLoggedIn.set(true)
            initNamedUser()
        }
    }

    private fun openUrl(url: String) {
        // Opens the store link through a generic view intent started from the current top
        // activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        topActivityService.getTopActivity()?.startActivity(intent)
    }

    private fun completeOnboarding() {
        navigationService.navigateToOnboarding()
        // Marking onboarding as seen means the next launch skips it and continues to the login
        // checks.
        sharedPrefService.put("on_boarding_seen", true)
    }
}
