/*
 * Shows the results of one questionnaire as a sequence of cards, driven by a presenter that
 * onCreate resolves using the questionnaire id. onAttach registers callbacks with that presenter
 * under uniqueId and starts loading the results details. Loaded details or an error come back
 * through one callback. Each piece of content, a question result or a complement, arrives through
 * another callback, and showContent routes it to showResult or showComplement. These update
 * observable fields that the UI binds to: card stage, current result, colors and progress.
 * onCreate must run before onAttach because the presenter field is lateinit, and onDetach removes
 * the results and content callbacks.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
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
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.presenters.QuestionViewHost
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.service.analytics.TooltipView
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.resources.api.ResourcesService
import kotlinx.coroutines.launch

/**
 * <p>
 * View model showing the results of a questionnaire.
 */
class QuestionnaireResultsViewModel(private val resourcesService: ResourcesService,
                                             private val questionnaireServiceProvider: QuestionnairePresenterProvider,
                                             private val tooltipService: TooltipView)
    : AnalyticsActivity(false), QuestionViewHost {

  private var resultCount = 0
  private var questionnaireId: Int? = null
  /**
   * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
   */
  private lateinit var questionnaireService: QuestionnairePresenter

  var questionnaire: Questionnaire? = null
    private set
  private var resultsDetails: QuestionnaireResultsDetails? = null

  var complement: Complement? =null
    private set

  private val questions: ObservableArrayList<Question> = ObservableArrayList()
  private val title = ObservableField<String>()

  /**
   * These colors are defaults that applyStyle replaces with the questionnaire's style once results
   * details are loaded.
   */
  val primaryColor = ObservableInt(resourcesService.getColor(R.color.rad_charcoal))
  private val secondaryColor = ObservableInt(resourcesService.getColor(R.color.rad_charcoal))
  private val primaryTextColor = ObservableInt(resourcesService.getColor(R.color.text_primary))
  private val secondaryTextColor = ObservableInt(resourcesService.getColor(R.color.text_primary))
  /**
   * Returns the same ObservableInt instance, so bindings on textColor see the updates applyStyle
   * makes to primaryTextColor.
   */
  val textColor: ObservableInt
    get() = primaryTextColor

  val currentResult: ObservableField<QuestionResult>
    = ObservableField()
  val direction: ObservableField<SwipeDirection>
    = ObservableField(SwipeDirection.RIGHT)
  val progressDescription:  ObservableField<String>
    = ObservableField()
  /**
   * UNDEFINED marks that no result has been shown yet; showResult relies on this to decide whether
   * an introduction card comes first.
   */
  val contentState: ObservableField<CardStage>
    = ObservableField(CardStage.UNDEFINED)
  val introductionText: ObservableField<String>
    = ObservableField()
  val progressPercent: ObservableInt
    = ObservableInt(0)

  override fun getPageParams(): Bundle {
    val pageParams = Bundle()

    pageParams.putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
    // Falls back when the questionnaire was not available from the presenter at creation.
    pageParams.putString(AnalyticsProperty.GROUPE_SECTION.value, questionnaire?.title ?: "")
    pageParams.putString(AnalyticsProperty.SEGMENT.value, ContentTarget.RESULTAT_COMMUNAUTE.value)
    pageParams.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
    pageParams.putString(AnalyticsProperty.NIVEAU.value, ContentSection.DOCUMENT.value)

    return pageParams
  }

  /**
   * <p>
   * Attaches to the UI.
   */
  override fun onAttach() {
    super.onAttach()

    // Listen to results list change
    questionnaireService.addResultsDetailsCallback(uniqueId) { results, apiError ->
      when {
        // When the presenter reports both results and an error, the results win; when both are
        // null, nothing happens.
        results != null -> onResultsLoaded(results)
        apiError != null -> handleError(apiError)
      }
    }

    questionnaireService.addContentCallback(uniqueId) {
      // A null content is ignored by showContent.
      showContent(it)
    }

    // Loading starts only after both callbacks are registered, so the outcome has a listener when
    // it arrives.
    loadResults()
  }

  /**
   * <p>
   * Loads the questionnaire results from the questionnaire presenter.
   */
  private fun loadResults() {
    // The busy state is cleared by onResultsLoaded or by showResult.
    setIsBusy(true, R.string.lbl_loading_questionnaire)

    launch {
      // Nothing is returned here; the outcome is delivered through the results-details callback
      // registered in onAttach.
      questionnaireService.loadResultsDetails()
    }
  }

  private fun showComplement(complement: Complement) {
    this.complement = complement

    contentState.set(CardStage.COMPLEMENT)

    progressDescription.set(resourceService.getString(R.string.lbl_question_complement))

    updateProgress()
  }


  private fun showContent(content: QuestionnaireContentInterface?) {
    if (content == null) return
    // The swipe direction is copied from the presenter before the card changes, so the transition
    // uses it; content of any other type only updates the direction.
    direction.set(questionnaireService.swipeDirection)

    when (content) {
      is QuestionResult -> {
        showResult(content)
      }
      is Complement -> {
        showComplement(content)
      }
    }
  }

  /**
   * <p>
   * Handles when an error occurs during loading process.
   *
   * @param apiError
   * The error.
   */
  private fun handleError(apiError: ApiError) {
    // The retry action passed here reloads the results from scratch.
    super.handleRadarApiError(apiError) { loadResults() }
  }

  /**
   * <p>
   * Called when the results have been loaded.
   *
   * @param resultsDetails
   * The results of the loading process.
   */
  private fun onResultsLoaded(resultsDetails: QuestionnaireResultsDetails?) {
    logger.log(LogLevel.DEBUG, tag, "Questionnaire results loaded successfully")

    setIsBusy(false)

    when {
      // Null details are reported as NotFound with the questionnaire id, and retrying reloads.
      resultsDetails == null ->
        super.handleRadarApiError(ApiError.NotFound("Could not find any results for questionnaire with id $questionnaireId"))
        { loadResults() }

      else -> {
        // Kept so that applyStyle can read the questionnaire style when results are shown.
        this.resultsDetails = resultsDetails
        this.resultCount = resultsDetails.questionResults.size
        this.trackPage()
      }
    }
  }

  private fun showResult(result: QuestionResult) {
    currentResult.set(result)
    // On the first result, a non-blank introduction shows an INTRO card and waits for the
    // presenter's start callback; otherwise the result card is shown directly.
    if(contentState.get() == CardStage.UNDEFINED) {
      val introduction: String? = questionnaireService.currentQuestionnaire?.introduction

      if (introduction != null && introduction.isNotBlank()) {
        contentState.set(CardStage.INTRO)

        introductionText.set(questionnaireService.currentQuestionnaire?.introduction)

        questionnaireService.addStartCallback(uniqueId) {
          finishIntro()
        }
      } else {
        contentState.set(CardStage.RESULT)

        currentResult.set(result)

        // ObservableField.set does not notify when the value is unchanged, so notifyChange forces
        // the bound views to refresh even when the stage was already RESULT.
        contentState.notifyChange()
      }
    } else {
      contentState.set(CardStage.RESULT)

      currentResult.set(result)

      contentState.notifyChange()
    }

    setIsBusy(false)

    // Does nothing until the results details have been loaded.
    applyStyle(resultsDetails)

    updateProgress()

    maybeShowTooltip()
  }

  private fun finishIntro() {
    // Removing the start callback here makes the introduction finish only once.
    questionnaireService.removeStartCallback(uniqueId)

    contentState.set(CardStage.RESULT)
  }

  private fun applyStyle(details: QuestionnaireResultsDetails?) {
    if (details == null) { return }

    title.set(details.questionnaire.title)
    primaryColor.set(details.questionnaire.style.primaryColor)
    secondaryColor.set(details.questionnaire.style.secondaryColor)
    primaryTextColor.set(details.questionnaire.style.primaryTextColor)
    secondaryTextColor.set(details.questionnaire.style.secondaryTextColor)
  }

  private fun maybeShowTooltip() {
    // The tooltip is suppressed while the introduction card is showing and for free-text
    // questions, and it is shown only when the tooltip service allows it.
    val shouldShowTooltip = contentState.get() != CardStage.INTRO && currentResult.get()?.question?.style != CardStyle.FREE_TEXT.value

    if (currentResult.get() != null &&
        tooltipService.canShowTooltip(TrackingEvent.USER_ANSWER) &&
        shouldShowTooltip) {
      tooltipService.showTooltip(TrackingEvent.USER_ANSWER, R.id.coordinator)
    }
  }

  private fun updateProgress() {
    // Position and total come from the presenter's details, not the local copy. Example: 4 results
    // with the current one third gives indexOf 2, number 3, percent 3*100/4 = 75.
    val questions = questionnaireService.resultsDetails?.questionResults ?: emptyList()

    val number = questions.indexOf(questionnaireService.currentQuestionResult) + 1
    // Defaults to 1 when no details are loaded, so the division never divides by zero.
    val sum = questionnaireService.resultsDetails?.questionResults?.size ?: 1

    if (number > -1 && sum > 0) {
      // Integer division truncates; result 1 of 3 gives 33.
      progressPercent.set(number * 100 / sum)
    }

    // The accessibility text receives the same number and total used for the percentage.
    progressDescription.set(resourceService.getFormattedString(R.string.a11y_questionnaire_progress, number, sum))
  }

  /**
   * <p>
   * Called when the viewmodel is created.
   *
   * @param args
   * The arguments bundle.
   */
  override fun onCreate(args: Bundle) {
    super.onCreate(args)

    // A missing id becomes 0, and the presenter is then resolved with the key "0".
    questionnaireId = args.getInt("id", 0)

    // initialize questionnaire service
    questionnaireService = questionnaireServiceProvider.resolve(questionnaireId.toString())
    // This is the presenter's questionnaire at creation time; getPageParams reads it for
    // analytics.
    questionnaire = questionnaireService.currentQuestionnaire
  }

  /**
   * <p>
   * Called when the viewmodel is detached from the UI.
   */
  override fun onDetach() {
    // Unregistering stops the presenter from calling back into a view model that is no longer
    // attached.
    questionnaireService.removeResultsDetailsCallback(uniqueId)
    questionnaireService.removeContentCallback(uniqueId)
    super.onDetach()
  }
}
