/*
 * Drives the main screen's bottom navigation, theme colours and mandatory-update dialogs. The view
 * binds the observable colour, theme and menu fields. Questionnaire and colour listeners,
 * registered in onAttach and removed in onDetach, feed onQuestionnaireChanged and onColorChanged,
 * as tab selection does. onCreate builds a MandatoryUpdateChecker with this object as its
 * callbacks, so checkMandatoryUpdate must come after onCreate. The checker answers through
 * onForceUpdate, onOnboarding or onReminder, and each shows a dialog whose positive button opens
 * the store URL.
 */
package ca.alrebex.app.android.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.android.service.analytics.QuestionnaireView
import ca.alrebex.app.android.ui.widget.lottiebottomnavigation.LottieBottomNavigationMenuItem
import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.mandatoryupdate.MandatoryUpdateCallbacks
import com.syvetro.fx.mandatoryupdate.MandatoryUpdateChecker
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdate
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdateConfig
import com.syvetro.fx.update.prefs.SharedPreferencesReminderStore
import com.syvetro.fx.mandatoryupdate.time.SystemDateProvider
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.util2.orFalse
import java.util.Date

class MainViewModel(private val resourcesService: ResourcesService,
                    private val questionnairesService: QuestionnaireView,
                    private val appConfigService: ConfigLoader) : ErrorHandlingViewModel(), MandatoryUpdateCallbacks {

    /**
     * Assigned only in onCreate and only when a top activity exists; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mandatoryUpdateChecker: MandatoryUpdateChecker

    var selectedTab: Int = -1

    private var selectedQuestionnaireId: Int? = null

    /**
     * Background and accent both start at color_background. Each accent change made through
     * onColorChanged or a questionnaire first copies the current accent here, so the background
     * trails the accent by one change.
     */
    val backgroundColor = ObservableInt(resourcesService.getColor(R.color.color_background))
    val accentColor = ObservableInt(resourcesService.getColor(R.color.color_background))
    val textColor = ObservableInt(resourcesService.getColor(R.color.white))

    /**
     * Filled once at construction. Item order sets the tab indexes, so the questionnaires item at
     * index 1 matches the check in onTabSelected.
     */
    val menuItems = ObservableArrayList<LottieBottomNavigationMenuItem>()

    val darkTheme = ObservableBoolean(false)

    init {
        menuItems.addAll(createMenuItems())
    }

    /**
     * Does nothing when no activity is on top.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        topActivityService.getTopActivity()?.startActivity(intent)
    }

    private fun createMenuItems(): List<LottieBottomNavigationMenuItem> {
        val liveItem = LottieBottomNavigationMenuItem.Builder()
                .setText(resourcesService.getString(R.string.nav_mon_rad))
                .setLightAnimRes("anim_mon_rad.json")
                .setDarkAnimRes("anim_mon_rad_white.json")
                .build()

        val questItem = LottieBottomNavigationMenuItem.Builder()
                .setText(resourcesService.getString(R.string.nav_questionnaires))
                .setLightAnimRes("anim_questionnaire.json")
                .setDarkAnimRes("anim_questionnaire_white.json")
                .build()

        val settingsItem = LottieBottomNavigationMenuItem.Builder()
                .setText(resourcesService.getString(R.string.nav_settings))
                .setLightAnimRes("anim_settings.json")
                .setDarkAnimRes("anim_settings_white.json")
                .build()

        return listOf(liveItem, questItem, settingsItem)
    }

    // Fills the %DAYS% and %TARGET_VERSION_NAME% placeholders of the reminder message
    private fun buildReminderMessage(mandatoryUpdate: MandatoryUpdate): String {
        val reminder = mandatoryUpdate.reminder
        val diff = mandatoryUpdate.targetDate.time - Date().time
        // Integer division truncates: a target 36 hours ahead gives 129,600,000 ms, so 1 day, and
        // a target less than a day ahead gives 0.
        val days = diff / 1000 / 86400
        return reminder.message
                .replace("%DAYS%", days.toString())
                .replace("%TARGET_VERSION_NAME%", mandatoryUpdate.targetVersionName)
    }

    private fun onColorChanged(color: Int?) {
        // A null colour is ignored. Otherwise, with accent A and new colour C, the background
        // becomes A and the accent becomes C.
        color?.let {
            backgroundColor.set(accentColor.get())
            accentColor.set(it)
        }
    }

    private fun onQuestionnaireChanged(questionnaire: Questionnaire?) {
        selectedQuestionnaireId = questionnaire?.id

        // With no questionnaire, the text and accent colours return to their defaults and the dark
        // theme is switched off. With one, the previous accent moves to the background, and the
        // style supplies the accent, the text colour and the inverse of its light-theme flag.
        if (questionnaire == null) {
            darkTheme.set(false)
            textColor.set(resourcesService.getColor(R.color.white))
            accentColor.set(resourcesService.getColor(R.color.color_background))
        } else {
            backgroundColor.set(accentColor.get())
            accentColor.set(questionnaire.style.primaryColor)
            textColor.set(questionnaire.style.primaryTextColor)
            darkTheme.set(!questionnaire.style.isLightTheme.orFalse())
        }
    }

    fun checkMandatoryUpdate() {
        // Needs the checker that onCreate sets up; a null app config yields an empty list of
        // mandatory updates.
        mandatoryUpdateChecker.checkMandatoryUpdate(
                MandatoryUpdateConfig(
                        appConfigService.config?.mandatoryUpdates ?: listOf()),
                44, Build.VERSION.SDK_INT)
    }

    /**
     * Called back by the checker. The HTML message is flattened to plain text, and the dialog
     * offers only the store button.
     */
    override fun onForceUpdate(mandatoryUpdate: MandatoryUpdate) {
        val updateDialog =
                dialogService.createDialogBuilder().setTitle(mandatoryUpdate.updateRequired.title)
                        .setMessage(HtmlCompat.fromHtml(mandatoryUpdate.updateRequired.message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
                        .setPositiveButton(mandatoryUpdate.updateRequired.positiveButtonText) { openUrl(mandatoryUpdate.storeUrl) }
                        .build()

        dialogService.showDialog(updateDialog)
    }

    /**
     * Unlike the forced dialog, the message is used as given, and a negative button with an empty
     * action is added.
     */
    override fun onOnboarding(mandatoryUpdate: MandatoryUpdate) {
        val updateDialog =
                dialogService.createDialogBuilder().setTitle(mandatoryUpdate.onboarding.title)
                        .setMessage(mandatoryUpdate.onboarding.message)
                        .setPositiveButton(mandatoryUpdate.onboarding.positiveButtonText) { openUrl(mandatoryUpdate.storeUrl) }
                        .setNegativeButton(mandatoryUpdate.onboarding.negativeButtonText) {}
                        .build()

        dialogService.showDialog(updateDialog)
    }

    /**
     * Same layout as onOnboarding, except that buildReminderMessage fills the placeholders in the
     * message.
     */
    override fun onReminder(mandatoryUpdate: MandatoryUpdate) {
        val updateDialog =
                dialogService.createDialogBuilder().setTitle(mandatoryUpdate.reminder.title)
                        .setMessage(buildReminderMessage(mandatoryUpdate))
                        .setPositiveButton(mandatoryUpdate.reminder.positiveButtonText) { openUrl(mandatoryUpdate.storeUrl) }
                        .setNegativeButton(mandatoryUpdate.reminder.negativeButtonText) {}
                        .build()

        dialogService.showDialog(updateDialog)
    }

    override fun onAttach() {
        super.onAttach()
        // Both listeners are keyed by uniqueId, the key onDetach uses to remove them.
        questionnairesService.addQuestionnaireListener(uniqueId) { onQuestionnaireChanged(it) }
        questionnairesService.addColorListener(uniqueId) { onColorChanged(it) }
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        // this is passed to the checker as its callbacks, and the reminder store is built from the
        // top activity.
        topActivityService.getTopActivity()?.let {
            mandatoryUpdateChecker = MandatoryUpdateChecker(
                    logger, this, SharedPreferencesReminderStore(it), SystemDateProvider())
        }
    }

    override fun onDetach() {
        super.onDetach()
        questionnairesService.removeQuestionnaireListener(uniqueId)
        questionnairesService.removeColorListener(uniqueId)
    }

    // Tab 1 is the questionnaires tab
    fun onTabSelected(tab: Int) {
        // Other tabs still go through onColorChanged, so the current accent moves into the
        // background before taupe becomes the accent. The id -1 here differs from the null set
        // when no questionnaire is selected.
        if (tab != 1) {
            onColorChanged(resourcesService.getColor(R.color.taupe))
            darkTheme.set(false)
            textColor.set(resourcesService.getColor(R.color.white))
            selectedQuestionnaireId = -1
        } else {
            // Re-applies the questionnaire the service returns now, or the defaults when it
            // returns null.
            onQuestionnaireChanged(questionnairesService.getQuestionnaire())
        }
    }

    companion object
}
