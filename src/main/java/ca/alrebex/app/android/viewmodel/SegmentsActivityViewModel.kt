/*
 * Drives a screen that lists the result segments of one questionnaire, colored by that
 * questionnaire's style. onCreate must run before onAttach: it reads the questionnaire id from the
 * arguments and takes the current questionnaire from the presenter resolved for that id. onAttach
 * then fetches segments in a coroutine. On success the segments are stored, the item view models
 * are rebuilt and the page view is recorded; on failure the busy state is cleared and the error is
 * passed on with a retry that reloads.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.questionnaire.api.QuestionnaireResultsService
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.ContentTarget
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.viewmodels.ViewFactory
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireSegments
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.Result
import kotlinx.coroutines.launch

class SegmentsActivityViewModel(
  private val resultsRepoService: QuestionnaireResultsService,
  private val questionnaireServiceProvider: QuestionnairePresenterProvider,
  private val viewModelsProvider: ViewFactory
) : AnalyticsActivity(false) {
  private var segments: QuestionnaireSegments? = null
  private var questionnaireId: Int? = null
  private var questionnaire: Questionnaire? = null

  private lateinit var questionnaireService: QuestionnairePresenter

  val segmentItems = ObservableArrayList<SegmentItemViewModel>()
  val backgroundColor = ObservableInt()
  val textColor = ObservableInt()

  private fun handleSegmentsError(error: ApiError) {
    setIsBusy(false)
    logger.log(LogLevel.ERROR, tag, "Could not load segments. $error")
    // The retry lambda reloads with the same id, or with -1 if none was set.
    handleRadarApiError(error, { loadSegments(questionnaireId ?: -1) })
  }

  private fun handleSegmentsLoaded(segments: QuestionnaireSegments) {
    setIsBusy(false)
    // Segments must be stored before rebuilding, because rebuildSegmentItems reads this field
    // rather than taking a parameter.
    this.segments = segments
    rebuildSegmentItems()
    this.trackPage()
  }

  private fun applyQuestionnaireTheme() {
    this.questionnaire?.style?.let {
      this.backgroundColor.set(it.primaryColor)
      this.textColor.set(it.primaryTextColor)
    }
  }

  private fun rebuildSegmentItems() {
    applyQuestionnaireTheme()

    this.segmentItems.clear()
    // Items are added only when both the questionnaire style and the segment models are present;
    // otherwise the list stays empty after the clear.
    this.questionnaire?.style?.let {style ->
      this.segments?.models?.let {
        // Each segment is flagged as the user's own when its id equals userSegmentId.
        this.segmentItems.addAll(
          it.map { segment -> this.viewModelsProvider.createSegmentView(
            segment, style, segment.id == this.segments?.userSegmentId
          ) }
        )
      }
    }

    logger.log(LogLevel.DEBUG, tag, "Loaded ${this.segments?.models?.size ?: 0} segments")
  }

  private fun loadSegments(questionnaireId: Int) {
    // The busy flag set here is cleared by both the success handler and the error handler.
    setIsBusy(true, R.string.lbl_loading_segments, R.id.coordinator)

    launch {
      when (val result =
        resultsRepoService.fetchSegments(questionnaireId)) {
        is Result.Success -> handleSegmentsLoaded(result.value)
        is Result.Error -> handleSegmentsError(result.error)
      }
    }
  }

  override fun onAttach() {
    super.onAttach()

    loadSegments(questionnaireId ?: -1)
  }

  override fun getPageParams(): Bundle =
    Bundle().apply {
      this.putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
      // Falls back to an empty string when no questionnaire was found.
      this.putString(AnalyticsProperty.GROUPE_SECTION.value, this@SegmentsActivityViewModel.questionnaire?.title?:"")
      this.putString(AnalyticsProperty.SEGMENT.value, ContentTarget.AUTRES_RESULTATS.value)
      this.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)

      // MODE Always document (article)
      this.putString(AnalyticsProperty.NIVEAU.value, ContentSection.DOCUMENT.value)
    }

  override fun onCreate(args: Bundle) {
    super.onCreate(args)

    // Bundle.getInt returns 0 when "id" is absent, so questionnaireId is non-null from here on.
    this.questionnaireId = args.getInt("id")
    // The presenter is looked up by the id as text, so 42 becomes "42".
    this.questionnaireService = this.questionnaireServiceProvider.resolve(this.questionnaireId.toString())
    this.questionnaire = this.questionnaireService.currentQuestionnaire
    applyQuestionnaireTheme()
  }

}
