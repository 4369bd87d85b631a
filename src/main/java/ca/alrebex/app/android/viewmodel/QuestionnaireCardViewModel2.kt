/*
 * Presents one questionnaire as a home-screen card. Assigning questionnaire copies its title,
 * theme, colours, type label, status and completion time into observable fields, and builds
 * accessibility descriptions from the same values. onCreate resolves the presenter from the
 * provider using the id argument. openQuestionnaire hands the current questionnaire to that
 * presenter and navigates, resolving the presenter by questionnaire id when onCreate set no key.
 * shareQuestionnaire opens a text share chooser with a link built from the questionnaire and the
 * account's first name, then logs a tracking event through analyticsService, which must be
 * assigned beforehand.
 */
package ca.alrebex.app.android.viewmodel

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.ActionType
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.AuthFlow
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.QuestionnaireShareUrls
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.StateCallback
import ca.alrebex.app.android.util.ColorUtils2
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireStatus
import ca.alrebex.app.business.models.QuestionnaireType
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.util2.orFalse

class QuestionnaireCardViewModel2(
    private val resourcesService: ResourcesService,
    private val questionnaireServiceProvider: QuestionnairePresenterProvider,
    private val radAuthService: RadarAuthService) : ErrorHandlingViewModel() {

    val cardId = ObservableInt()
    val title = ObservableField<String>()
    val accessibilityTitle = ObservableField<String>()
    val dossierTitle = ObservableField<String>()
    val themeDescription = ObservableField<String>()
    val imageUrl = ObservableField<String>()

    /**
     * These colours hold placeholder resource values until bindQuestionnaire replaces them with
     * the questionnaire's style.
     */
    val primaryColor = ObservableInt(resourcesService.getColor(R.color.rad_charcoal))
    val secondaryColor = ObservableInt(resourcesService.getColor(R.color.rad_charcoal))
    private val primaryColorDark = ObservableInt(resourcesService.getColor(R.color.rad_charcoal))
    private val secondaryColorAlpha = ObservableInt(resourcesService.getColor(R.color.rad_charcoal))
    val textColor = ObservableInt(resourcesService.getColor(R.color.text_primary))
    val secondaryTextColor = ObservableInt(resourcesService.getColor(R.color.text_primary))
    private val publishDate = ObservableField<Long>()

    private val highlighted = ObservableBoolean(false)
    val inProgress = ObservableBoolean(false)
    /**
     * The inverse of inProgress: the card shows its completion time instead of the in-progress pill.
     */
    val notInProgress = ObservableBoolean(true)
    val progress = ObservableFloat(0.0f)

    val buttonBackground = ObservableField<Drawable>(resourcesService.getDrawable(R.drawable.tag_pill_button_bg))

    val typeLabel = ObservableField<String>()
    val typeDescription = ObservableField<String>()
    val completionTimeText = ObservableField<String>()
    val completionTimeDesc = ObservableField<String>()

    private val status = ObservableInt(QuestionnaireStatus.UNDEFINED.value)

    /**
     * Set by onCreate, or lazily by openQuestionnaire; reading it before either has run throws.
     */
    private lateinit var questionnaireService: QuestionnairePresenter
    private var articlePresenterKey: Int? = null

    /**
     * Must be assigned before shareQuestionnaire reaches its tracking step, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsService: StateCallback

    /**
     * Current questionnaire; setting it rebinds the card.
     */
    var questionnaire: Questionnaire? = null
        set(value) {
            field = value
            bindQuestionnaire(value)
        }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        // A missing id argument yields key 0, so after onCreate articlePresenterKey is never null
        // and openQuestionnaire skips its own lookup.
        val key = args.getInt("id", 0)
        articlePresenterKey = key

        questionnaireService = questionnaireServiceProvider.resolve(key.toString())
    }

    private fun bindQuestionnaire(questionnaire: Questionnaire?) {

        // A null questionnaire leaves every field at its previous value rather than clearing the
        // card.
        if (questionnaire == null) {
            return
        }

        cardId.set(questionnaire.id)

        title.set(questionnaire.title)
        this.accessibilityTitle.set(this.resourcesService.getFormattedString(
            R.string.a11y_questionnaire_card_title_desc,
            questionnaire.title
        ))
        publishDate.set(questionnaire.publishAt)

        imageUrl.set(questionnaire.imageUrl)

        // Falls back from the dossier title to the sub-theme and then to the theme; the
        // description below uses an empty string if all three are null.
        dossierTitle.set(questionnaire.dossier?.title ?: questionnaire.subTheme ?: questionnaire.theme)
        themeDescription.set(
            this.resourcesService.getFormattedString(
                R.string.a11y_questionnaire_card_theme_desc,
                dossierTitle.get() ?: ""
            )
        )

        highlighted.set(false)

        inProgress.set(questionnaire.status == QuestionnaireStatus.IN_PROGRESS.value)
        // notInProgress is kept as the exact negation of inProgress, and an in-progress card gets
        // the left half-pill background instead of the full tag pill.
        notInProgress.set(!inProgress.get())
        val buttonLeftBg = if(inProgress.get()) resourcesService.getDrawable(R.drawable.half_pill_left_button_bg) else resourcesService.getDrawable(R.drawable.tag_pill_button_bg)

        buttonBackground.set(buttonLeftBg)

        primaryColor.set(questionnaire.style.primaryColor)
        secondaryColor.set(questionnaire.style.secondaryColor)
        primaryColorDark.set(ColorUtils2.darkenColor(primaryColor.get()))

        // Alpha 140 out of 255 gives the secondary colour about 55% opacity.
        secondaryColorAlpha.set(ColorUtils.setAlphaComponent(secondaryColor.get(), 140))

        textColor.set(questionnaire.style.primaryTextColor)
        secondaryTextColor.set(questionnaire.style.secondaryTextColor)

        // QUESTIONNAIRE TYPE LABEL
        val typeText = when (questionnaire.questionnaireType) {
            QuestionnaireType.CONNAISSANCE -> resourcesService.getString(R.string.lbl_quiz)
            QuestionnaireType.COLLABORATION -> resourcesService.getString(R.string.lbl_collabore)
            QuestionnaireType.APPARTENANCE -> resourcesService.getString(R.string.lbl_buzzfeed)
            else -> resourcesService.getString(R.string.general_error)
        }
        typeLabel.set(typeText)
        this.typeDescription.set(this.resourcesService.getFormattedString(R.string.a11y_questionnaire_type, typeText))

        status.set(questionnaire.status)
        // completionTime is both the plural quantity and the format argument; for example, 5
        // selects the plural form for 5 and inserts 5.
        completionTimeText.set(
            resourcesService.getQuantityString(
                R.plurals.completion_time,
                    questionnaire.completionTime,
                    questionnaire.completionTime
            )
        )
        this.completionTimeDesc.set(
            this.resourcesService.getFormattedString(
            R.string.a11y_completion_time_desc,
                questionnaire.completionTime
        ))
    }

    /**
     * Shares the questionnaire link and tracks the action.
     */
    fun shareQuestionnaire() {
        val questionnaireNonNull = questionnaire

        if (questionnaireNonNull == null) {
            return
        }

        // If there is no account, or it has no first name, the link is built with an empty name.
        val prenom = radAuthService.getAccount()?.firstName ?: ""

        val link = QuestionnaireShareUrls.buildShareUrl(questionnaireNonNull, prenom)

        val activity = this.topActivityService.getActivity()
        // With no activity on top, neither the chooser nor the tracking event happens.
        if (activity != null) {
            ShareCompat.IntentBuilder
                    .from(activity)
                    .setType("text/plain")
                    .setText(link)
                    .startChooser()

            val bundle = Bundle()

            bundle.putString(ActionType.PROJET.value, EventCategory.QUESTIONNAIRE.value)
            bundle.putString(ActionType.VALEUR.value, AuthFlow.PARTAGE_RESULTATS.value)
            bundle.putString(ActionType.DATA.value, "|action:partager|")

            bundle.putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
            bundle.putString(AnalyticsProperty.CODE_PAGE.value, PageType.ACCUEIL.value)
            bundle.putString(AnalyticsProperty.NIVEAU.value, ContentSection.ACCUEIL.value)
            bundle.putString(AnalyticsProperty.RCID.value, radAuthService.getAccount()?.id ?: "")

            // The action is tracked by sending "trackAction" through logEvent.
            this.analyticsService.logEvent("trackAction", bundle)
        }
    }

    /**
     * Opens the questionnaire.
     */
    fun openQuestionnaire() {
        // This branch is reached only when onCreate never set a key, and the presenter is then
        // keyed by the questionnaire id as a string.
        if (articlePresenterKey == null) {
            articlePresenterKey = questionnaire?.id
            questionnaireService = questionnaireServiceProvider.resolve(articlePresenterKey.toString())
        }

        questionnaireService.setQuestionnaire(questionnaire)

        val isLightTheme = questionnaire?.style?.isLightTheme
        // cardId comes from the last bound questionnaire, not from articlePresenterKey, and stays
        // 0 if nothing has been bound.
        navigationService.navigateToQuestionnaireActivity(cardId.get(), isLightTheme.orFalse())
    }
}
