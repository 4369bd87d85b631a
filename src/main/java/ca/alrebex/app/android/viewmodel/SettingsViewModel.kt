/*
 * Backs a settings screen by exposing the app version, a god-mode flag and a list of app entries
 * as observable fields for data binding, which loadSettings refills each time the screen attaches.
 * Tap handlers forward to the inherited navigation service. Disconnect and data anonymization
 * first ask for confirmation in a dialog, then hold a busy state until the auth listener or the
 * coroutine result clears it. A tap counter with a five-second reset timer turns repeated version
 * taps into a persisted god-mode flag, which loadSettings reads back on the next attach.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.AuthFlow
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.viewmodels.ViewFactory
import com.syvetro.fx.api.rad.services.QuestionnaireService
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.api.rad.models.RegistrationType
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.config.remote.RCApp
import com.syvetro.fx.preferences.api.StringPreferences
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import kotlinx.coroutines.launch

/**
 * Takes its collaborators through the constructor, while navigation, dialogs, toasts, logging,
 * resources and the busy overlay come from the AnalyticsActivity base.
 */
class SettingsViewModel(
    private val viewModelsProvider: ViewFactory,
    private val configurationService: ConfigLoader,
    private val radarAuthService: RadarAuthService,
    private val radarApiService: QuestionnaireService,
    private val sharedPreferencesService: StringPreferences
) : AnalyticsActivity() {

    // Sorts apps by descending index
    private class VersionComparator: Comparator<RCApp> {
        override fun compare(o1: RCApp, o2: RCApp) = compareValues(o2.index, o1.index)
    }

    /**
     * Counts version taps since the last reset, and only onVersionClicked and resetCounter change
     * it.
     */
    private var clickCount = 0
    val appVersion = ObservableField<String>()
    val godModeEnabled = ObservableBoolean(false)
    val menuItems = ObservableArrayList<AppInfoViewModel>()

    /**
     * Evaluated once at construction, so it does not follow later changes to the refresh token.
     */
    val isBearer = radarAuthService.refreshToken == RegistrationType.BEARER.value

    // When true, taps on the version are ignored
    private val isProdBuild = "prod" == "admin"

    /**
     * Builds a fresh analytics bundle on every call, holding the section, page code and level
     * properties.
     */
    override fun getPageParams(): Bundle {
            val params = Bundle()
            params.putString(AnalyticsProperty.SECTION.value, MenuSection.REGLAGES.value)
            params.putString(AnalyticsProperty.CODE_PAGE.value, PageType.ACCUEIL.value)
            params.putString(AnalyticsProperty.NIVEAU.value, ContentSection.SEGMENT_NAVIGATION.value)
            return params
        }

    override fun onAttach() {
        super.onAttach()
        loadSettings()
    }

    fun loadSettings() {
        appVersion.set("1.4.0.20")
        // A missing preference falls back to false, so the flag starts off until enableGodMode
        // stores true.
        godModeEnabled.set((sharedPreferencesService.get<Boolean>("god_mode_enabled") ?: false) as Boolean)
        // Clearing first keeps repeated attaches from appending duplicate entries.
        menuItems.clear()
        // A null config or app list gives an empty menu; otherwise apps with indexes 1, 3 and 2
        // become entries in the order 3, 2, 1.
        menuItems.addAll(configurationService?.config?.apps?.sortedWith(VersionComparator())?.map {
            viewModelsProvider.createAppView(it)
        } ?: listOf())
    }

    fun openEditProfile() { navigationService.navigateToEditProfile() }
    fun openNotifications() { navigationService.navigateToNotifications() }
    fun openAbout() { navigationService.navigateToAbout() }
    fun openEditPassword() { navigationService.navigateToEditPassword() }
    fun openTermsOfUse() { navigationService.navigateToTermsOfUse(false) }
    fun openYouTubeChannel() { navigationService.navigateToDeeplink("https://www.youtube.com/channel/EXAMPLE_CHANNEL") }
    fun openFacebookPage() { navigationService.navigateToDeeplink("https://www.facebook.com/examplemedia") }
    fun openTwitterPage() { navigationService.navigateToDeeplink("https://twitter.com/examplemedia") }
    fun openInstagramPage() { navigationService.navigateToDeeplink("https://www.instagram.com/examplemedia/") }
    fun openWebsite() { navigationService.navigateToDeeplink("http://www.examplemedia.example") }
    fun openDeveloperScreen() { navigationService.navigateToDeveloperScreen() }
    fun openProfilePage() { navigationService.navigateToDeeplink("https://ici.broadcaster.example/mon-espace/mon-profil?fromApp=appRadAndroid") }

    fun contactSupport() {
        // Fills the localized body with the OS release and API level, the device maker and model,
        // and the app version string.
        val body = resourceService.getFormattedString(R.string.lbl_contact_email_body, "${Build.VERSION.RELEASE} - API ${Build.VERSION.SDK_INT}", "${Build.MANUFACTURER} ${Build.MODEL}", "1.4.0.20")
        // A missing contact email becomes an empty recipient rather than skipping the share.
        navigationService.navigateToShare(
            configurationService.config?.settings?.contactEmail ?: "",
            resourceService.getString(R.string.lbl_contact_email_subject),
            body,
            resourceService.getString(R.string.lbl_contact_email_chooser_title)
        )
    }

    // The eleventh tap within five seconds of the first one enables god mode
    fun onVersionClicked() {
        if (!isProdBuild) {
            when (clickCount) {
                // Only the first tap arms the timer, so after five seconds the count returns to
                // zero whatever number of taps came in between.
                0 -> Handler().postDelayed({ resetCounter() }, 5000L)
                // Matching only the value 10 means taps past the eleventh, before the reset, do
                // not re-enable god mode.
                10 -> enableGodMode()
            }
            // Incrementing after the when lets the first tap see 0 and the eleventh see 10.
            clickCount++
            logger.log(LogLevel.DEBUG, tag, "Clicked version $clickCount time")
        }
    }

    fun noOp() { }

    /**
     * The same social entry as openTwitterPage, from the settings tab.
     */
    fun onMenuEntryClicked() = openTwitterPage()

    fun confirmDisconnect() {
        // The negative button runs no action, and only the positive button reaches disconnect.
        dialogService.show(
            dialogService.newBuilder()
                .title(R.string.dialog_title_disconnect)
                .message(R.string.dialog_msg_disconnect)
                .cancelable(true)
                .positiveButton(R.string.btn_disconnect) { disconnect() }
                .negativeButton(R.string.general_cancel) {  }
                .build()
        )
    }

    /**
     * Same confirmation pattern as confirmDisconnect, with deleteUserData as the positive action.
     */
    fun confirmDataAnonymization() {
        dialogService.show(
            dialogService.newBuilder()
                .title(R.string.dialog_title_anonymize)
                .message(R.string.dialog_msg_anonymize)
                .cancelable(true)
                .positiveButton(R.string.btn_erase_data) { deleteUserData() }
                .negativeButton(R.string.general_cancel) {  }
                .build()
        )
    }

    private fun disconnect() {
        // The busy state stays on until the registered listener fires.
        setIsBusy(true, R.string.lbl_disconnect_message, R.id.coordinator)
        // Clearing the busy state and restarting at the splash screen both wait for the auth
        // service to call this listener back.
        radarAuthService.addListener {
            setIsBusy(false)
            navigationService.restartAtSplash(true)
        }
        // Tracking is sent right after the listener is registered, without waiting for the
        // callback.
        trackAction(buildTrackingBundle(EventCategory.FLOW_UTILISATEUR, AuthFlow.DECONNEXION, "|action:confirmation|"))
    }

    private fun deleteUserData() {
        setIsBusy(true, R.string.lbl_anonymising_data)
        // Runs clearQuestionnaires in a coroutine so the dialog callback returns at once.
        launch {
            when (val result = radarApiService.clearQuestionnaires()) {
                is Result.Success -> {
                    logger.log(LogLevel.DEBUG, tag, "User data anonymized successfully")
                    // Both branches clear the busy state before showing their follow-up, so the
                    // overlay never stays up after a result.
                    setIsBusy(false)
                    showDataAnonymizedDialog()
                }
                is Result.Error -> {
                    logger.log(LogLevel.DEBUG, tag, "User data anonymization failed")
                    setIsBusy(false)
                    handleRadarApiError(result.error)
                }
            }
        }
    }

    private fun resetCounter() {
        logger.log(LogLevel.DEBUG, tag, "Counter reset")
        // Resetting to zero lets the next tap arm a new five-second window.
        clickCount = 0
    }

    private fun enableGodMode() {
        // Persisting the flag lets loadSettings restore it on later attaches, and setting the
        // field updates the bound view at once.
        sharedPreferencesService.put("god_mode_enabled", true)
        godModeEnabled.set(true)
        toastService.show(R.string.lbl_god_mode_enabled)
    }

    private fun showDataAnonymizedDialog() {
        dialogService.show(
            dialogService.newBuilder()
                .title(R.string.dialog_title_data_anonymized)
                .message(R.string.dialog_msg_data_anonymized)
                .cancelable(true)
                .positiveButton(R.string.btn_close) {  }
                .build()
        )
    }
}
