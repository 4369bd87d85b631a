/*
 * Shows a questionnaire's result cards one by one, with an optional introduction card, complement
 * cards and a progress percentage. onCreate resolves a QuestionnairePresenter for the
 * questionnaire id in the arguments. onAttach registers callbacks under uniqueId, which onDetach
 * removes, and then starts loading. Loaded details set the question count and the questionnaire
 * and trigger page tracking. Each content item the presenter pushes is routed by type to
 * showResult or showComplement. These set viewState, which moves from UNDEFINED to INTRO, RESULT
 * or COMPLEMENT, and they reapply the theme and recompute progress.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.CardStage
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.ContentTarget
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.SwipeDirection
import ca.alrebex.app.android.TrackingEvent
import ca.alrebex.app.android.presenters.QuestionViewHost
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.TooltipView
import ca.alrebex.app.android.util.ColorUtils2
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.util2.orFalse
import com.syvetro.fx.core.LogLevel
import kotlinx.coroutines.launch

class ScoreSheetViewModel(private val questionnaireServiceProvider: QuestionnairePresenterProvider,
                          private val tooltipService: TooltipView) : AnalyticsActivity(false), QuestionViewHost {
    private val questions = ObservableArrayList<Question>()
    /**
     * Set in onCreate, so onAttach and every later call depend on onCreate having run first.
     */
    private lateinit var questionnaireService: QuestionnairePresenter

    private var questionCount: Int = 0
    private var questionnaireId: Int = 0
    var questionnaire: Questionnaire? = null
        private set
    private var resultsDetails: QuestionnaireResultsDetails? = null

    private val title: ObservableField<String> = ObservableField()
    /**
     * Every color starts from a resource default and is replaced by the questionnaire style once a
     * result is shown.
     */
    val primaryColor: ObservableInt = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    private val secondaryColor: ObservableInt = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    private val headerColor: ObservableInt = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    private val translucentColor: ObservableInt = ObservableInt(resourceService.getColor(R.color.rad_charcoal))
    val textColor: ObservableInt = ObservableInt(resourceService.getColor(R.color.text_primary))
    private val secondaryTextColor: ObservableInt = ObservableInt(resourceService.getColor(R.color.text_primary))

    private val currentQuestion: ObservableField<Question> = ObservableField()
    val currentResult: ObservableField<QuestionResult> = ObservableField()
    private val currentTitle: ObservableField<String?> = ObservableField()
    val alignment: ObservableField<SwipeDirection> = ObservableField(SwipeDirection.RIGHT)
    val viewState: ObservableField<CardStage> = ObservableField(CardStage.UNDEFINED)
    val complement: ObservableField<Complement> = ObservableField()
    val introduction: ObservableField<String> = ObservableField()

    val progress: ObservableInt = ObservableInt(0)

    override fun getPageParams(): Bundle =
        Bundle().apply {
            putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
            putString(AnalyticsProperty.GROUPE_SECTION.value, questionnaire?.title ?: "")
            putString(AnalyticsProperty.SEGMENT.value, ContentTarget.RESULTAT_BONNES_REPONSES.value)
            putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
            putString(AnalyticsProperty.NIVEAU.value, ContentSection.DOCUMENT.value)
        }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        // A missing id falls back to 0, and the presenter is resolved by the id turned into a
        // string.
        questionnaireId = args.getInt("id", 0)
        questionnaireService = questionnaireServiceProvider.resolve(questionnaireId.toString())

        val isLightTheme = args.getBoolean("isLightTheme").orFalse()
        // Light themes get the inverted text color. applyTheme later overwrites textColor with the
        // questionnaire style.
        textColor.set(resourceService.getColor(if (isLightTheme) R.color.text_primary_inv else R.color.text_primary))
    }

    override fun onAttach() {
        super.onAttach()

        // A non-null details value goes to onResultsLoaded and the error is ignored. Only when
        // details is null is a non-null error passed to onApiError.
        questionnaireService.addResultsDetailsCallback(uniqueId) { details, error -> details?.apply { onResultsLoaded(this) } ?: error?.apply { onApiError(this) } }
        questionnaireService.addContentCallback(uniqueId) { content -> onContentLoaded(content) }

        // Loading starts after both callbacks are registered, so their results reach this view
        // model.
        loadResults()
    }

    override fun onDetach() {
        questionnaireService.removeResultsDetailsCallback(uniqueId)
        questionnaireService.removeContentCallback(uniqueId)

        super.onDetach()
    }


    private fun loadResults() {
        setIsBusy(true, R.string.lbl_loading_questionnaire)

        launch {
            questionnaireService.loadResultsDetails()
        }
    }

    private fun showComplement(complement: Complement) {
        setIsBusy(false)

        this.complement.set(complement)
        viewState.set(CardStage.COMPLEMENT)
        // ObservableField.set notifies only when the value changes, so notifyChange forces
        // observers to refresh even when the stage stays the same between cards.
        viewState.notifyChange()

        updateProgress()
    }

    private fun onContentLoaded(content: QuestionnaireContentInterface?) {
        content?.apply {
            // alignment takes the service's swipeDirection value before each card is shown.
            alignment.set(questionnaireService.swipeDirection)

            if (this is QuestionResult) {
                showResult(this)
            } else if (this is Complement) {
                showComplement(this)
            }
        }
    }


    private fun onApiError(error: ApiError) {
        // loadResults is handed over as the block for handleRadarApiError to invoke.
        handleRadarApiError(error) { loadResults() }
    }

    private fun onResultsLoaded(details: QuestionnaireResultsDetails) {
        logger.log(LogLevel.DEBUG, tag, "Questionnaire results loaded")

        resultsDetails = details
        questionCount = details.questionResults.size
        // questionnaire is stored before trackPage, so getPageParams can report its title, or an
        // empty string when it is null.
        questionnaire = questionnaireService.currentQuestionnaire

        trackPage()
    }

    /**
     * The intro branch sets currentResult but leaves currentQuestion and currentTitle unchanged.
     * Because INTRO is not UNDEFINED, later results always take the RESULT branch.
     */
    private fun showResult(questionResult: QuestionResult) {

        // The questionnaire introduction is shown once, before the first result
        if (viewState.get() == CardStage.UNDEFINED && !questionnaireService.currentQuestionnaire?.introduction.isNullOrBlank()) {
            viewState.set(CardStage.INTRO)
            introduction.set(questionnaireService.currentQuestionnaire?.introduction)

            // When the presenter signals the start, dismissIntro unregisters this callback and
            // switches the card to RESULT.
            questionnaireService.addStartCallback(uniqueId) { dismissIntro() }
        } else {
            viewState.set(CardStage.RESULT)
            viewState.notifyChange()

            currentQuestion.set(questionResult.question)
            currentTitle.set(questionResult.question.title)
        }

        currentResult.set(questionResult)

        setIsBusy(false)

        applyTheme(resultsDetails)

        updateProgress()

        showCardFlipTooltip()
    }

    private fun dismissIntro() {
        questionnaireService.removeStartCallback(uniqueId)

        viewState.set(CardStage.RESULT)
        viewState.notifyChange()
    }

    /**
     * Null details leave the colors unchanged. primaryColor is set before headerColor and
     * translucentColor are derived, so both read the new value. Alpha 140 out of 255 makes the
     * translucent color a little more than half opaque.
     */
    private fun applyTheme(details: QuestionnaireResultsDetails?) {
        details?.let {
            title.set(details.questionnaire.title)
            primaryColor.set(details.questionnaire.style.primaryColor)
            secondaryColor.set(details.questionnaire.style.secondaryColor)
            headerColor.set(ColorUtils2.darkenColor(primaryColor.get()))
            translucentColor.set(ColorUtils.setAlphaComponent(primaryColor.get(), 140))

            textColor.set(details.questionnaire.style.primaryTextColor)
            secondaryTextColor.set(details.questionnaire.style.secondaryTextColor)
        }
    }

    private fun showCardFlipTooltip() {
        // The tooltip appears only when the tooltip service allows it, the user had zero right
        // answers on this result and the question style is not free text. A null result or
        // question fails the first two checks in the way Kotlin null comparison decides.
        if (tooltipService.canShowTooltip(TrackingEvent.CARD_FLIP) && currentResult.get()?.userRightAnswerCount == 0 && currentQuestion.get()?.style != CardStyle.FREE_TEXT.value) {
            tooltipService.showTooltip(TrackingEvent.CARD_FLIP, R.id.coordinator)
        }
    }

    /**
     * Example: 8 questions with the current result at list index 2 gives currentIndex 3 and
     * progress 3 * 100 / 8 = 37 after integer division. If the result is not in the list, indexOf
     * returns -1, currentIndex is 0 and progress keeps its last value. The questionCount check
     * prevents division by zero before the details have loaded.
     */
    private fun updateProgress() {
        val results = questionnaireService.resultsDetails?.questionResults ?: emptyList()
        val currentIndex = results.indexOf(questionnaireService.currentQuestionResult) + 1
        if (currentIndex > 0 && questionCount > 0) {
            progress.set(currentIndex * 100 / questionCount)
        }
    }
}
