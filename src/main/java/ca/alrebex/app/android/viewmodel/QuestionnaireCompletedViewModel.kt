/*
 * Shows the outcome of a finished questionnaire. onCreate reads the questionnaire id, theme flag
 * and type from the arguments, resolves a QuestionnairePresenter for that id and applies the
 * current questionnaire's colors. onAttach then requests the results summary through a callback
 * registered under uniqueId; a success binds the summary into the observable fields used by the
 * layout, and a failure hands a retry to handleRadarApiError. The public methods navigate onward,
 * return home or share a link built from the questionnaire, the account's first name and the
 * user's result. questionnaireService is lateinit, so onCreate must run before onAttach triggers
 * loadResults.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.AuthFlow
import ca.alrebex.app.android.ContentSection
import ca.alrebex.app.android.ContentTarget
import ca.alrebex.app.android.EventCategory
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.QuestionnaireShareUrls
import ca.alrebex.app.android.R
import ca.alrebex.app.android.extensions.activity.runWhenShown
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.QuestionnairePresenterProvider
import ca.alrebex.app.android.state.LoadState
import ca.alrebex.app.android.ui.activity.HomeActivity
import ca.alrebex.app.android.base.AnalyticsActivity
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.orDefault
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.api.rad.services.RadarAuthService
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.util2.orFalse
import kotlinx.coroutines.launch

class QuestionnaireCompletedViewModel(
    private val questionnaireServiceProvider : QuestionnairePresenterProvider,
    private val radarAuthService : RadarAuthService
) : AnalyticsActivity(false) {

    private lateinit var questionnaireService : QuestionnairePresenter
    private var questionnaire: Questionnaire? = null
    private var resultsSummary: QuestionnaireResultsSummary? = null
    /**
     * Starts at -1, the value buildGradeText maps to the unavailable string; bindSummary
     * overwrites it, and again stores -1 when the summary has no user result.
     */
    private var userResult: Float? = -1f
    /**
     * Id of the completed questionnaire, filled in onCreate; the -1 fallbacks used elsewhere apply
     * only before that.
     */
    private var questionnaireIdValue: Int? = null
    private var isLightTheme: Boolean = false

    private val imageUrl = ObservableField<String>()
    private val primaryColor = ObservableInt()
    private val secondaryColor = ObservableInt()
    val textColor = ObservableInt(resourceService.getColor(R.color.text_primary))

    /**
     * Mirrors the summary flag; bindSummary also uses it to choose between LOADED and EMPTY.
     */
    val minimumSampleReached = ObservableBoolean(false)

    // Next questionnaire
    val nextTitle = ObservableField<String>()
    val nextImageUrl = ObservableField<String>()
    val nextQuestionnaireType = ObservableField<String>()
    val nextPrimaryColor = ObservableInt()
    val nextPrimaryTextColor = ObservableInt()
    val secondaryTextColor = ObservableInt()
    /**
     * Holds the next questionnaire's id as a string for openNextQuestionnaire, unlike
     * questionnaireIdValue, which is the finished one.
     */
    val questionnaireId = ObservableField<String>()

    val userResultText = ObservableField<String>()
    val userSegmentTitle = ObservableField<String>()
    val segmentExplanation = ObservableField<String>()
    val communityText = ObservableField<String>()
    val gradeText = ObservableField<String>()
    val state = ObservableField<LoadState>(LoadState.INITIAL)
    /**
     * Chosen from the arguments in onCreate; openQuestionnaireByType branches on it.
     */
    var questionnaireType: String = ""
        private set


    fun getPrimaryColor(): ObservableInt {
        return primaryColor
    }

    /**
     * Returns secondaryColor, which bindSummary sets only from the next questionnaire's style.
     */
    fun getNextSecondaryColor(): ObservableInt {
        return secondaryColor
    }

    /**
     * The summary is requested by uniqueId. questionnaireId only goes to loadResultsSummary and
     * to the retry in onResultsLoadFailed.
     */
    private fun loadResults(questionnaireId: Int) {
        state.set(LoadState.LOADING)
        setIsBusy(true, R.string.lbl_loading_results, R.id.coordinator)
        // The callback removes itself on its first delivery, so each retry through loadResults
        // registers a fresh one. If both summary and error are null, only the busy indicator is
        // cleared.
        questionnaireService.addResultsSummaryCallback(uniqueId) { summary, error ->
            setIsBusy(false)
            questionnaireService.removeResultsSummaryCallback(uniqueId)
            when {
                summary != null -> onResultsLoaded(summary)
                error != null -> onResultsLoadFailed(error, questionnaireId)
            }
        }
        // The callback is registered before the load is launched, so a result that arrives quickly
        // still finds a listener.
        launch {
            questionnaireService.loadResultsSummary(questionnaireId)
        }
    }

    private fun onResultsLoadFailed(error: ApiError, questionnaireId: Int) {
        logger.log(LogLevel.ERROR, tag, "Questionnaires results load failed ! $error")
        state.set(LoadState.ERROR)
        setIsBusy(false)
        // The retry reruns loadResults with the same id, which sets LOADING again and re-registers
        // the callback.
        handleRadarApiError(error) {
            loadResults(questionnaireId)
        }
    }

    private fun onResultsLoaded(summary: QuestionnaireResultsSummary) {
        logger.log(LogLevel.DEBUG, tag, "Questionnaires results load success !")
        setIsBusy(false)
        this.resultsSummary = summary
        // Refreshed from the presenter so shareResults and openQuestionnaireByType read the
        // questionnaire current at load time.
        questionnaire = questionnaireService.currentQuestionnaire
        bindSummary(summary)
        // Tracked after binding so getPageParams can read the summary title.
        trackPage()
    }

    /**
     * Primary color falls back to charcoal when the presenter has no questionnaire or style. Text
     * is white for a light theme and taupe otherwise, including when questionnaire is null.
     */
    private fun applyQuestionnaireStyle() {
        var color = resourceService.getColor(R.color.rad_charcoal)
        val style = questionnaireService.currentQuestionnaire?.style
        if (style != null) {
            color = style.primaryColor
        }
        primaryColor.set(color)

        if (questionnaire?.style?.isLightTheme == true) {
            textColor.set(resourceService.getColor(R.color.white))
        } else {
            textColor.set(resourceService.getColor(R.color.taupe))
        }

        imageUrl.set(questionnaireService.currentQuestionnaire?.imageUrl)
    }

    private fun bindSummary(summary: QuestionnaireResultsSummary) {

        minimumSampleReached.set(summary.isMinimumSampleReached)

        userResult = summary.userResult ?: -1f

        // Must follow the userResult assignment. For a result of 73.6 the grade uses the 70–89
        // string, and userResultText below becomes "73 %" because toInt truncates.
        gradeText.set(buildGradeText())

        // Results descriptions
        userResultText.set(summary.userResult?.let { "${it.toInt()} %" } ?: "")
        userSegmentTitle.set(summary.userSegment?.title ?: "")
        // For APPARTENANCE a same-segment percentage of 42 gives "42% " plus the label, and the
        // segment explanation is filled. Other types show the label, then the community result and
        // " %", and segmentExplanation is left as it was.
        when {
            summary.questionnaireType == QuestionnaireType.APPARTENANCE.value -> {
                communityText.set(summary.sameSegmentPercentage.toString() + "% " + resourceService.getString(R.string.lbl_community_segment))
                segmentExplanation.set(summary.userSegment?.explanation ?: "")
            }
            else -> communityText.set(resourceService.getString(R.string.lbl_community_result) + " " +  summary.communityResult + " %")
        }

        // Set only when a next questionnaire exists; otherwise it keeps any earlier value.
        summary.nextQuestionnaire?.let { questionnaireId.set(it.id.toString()) }

        // Next questionnaire
        nextTitle.set(summary.nextQuestionnaire?.title)
        nextImageUrl.set(summary.nextQuestionnaire?.imageUrl)
        nextQuestionnaireType.set(summary.nextQuestionnaire?.questionnaireType?.value)

        // The summary's style replaces the colors set by applyQuestionnaireStyle in onCreate.
        primaryColor.set(summary.style.primaryColor)
        textColor.set(summary.style.primaryTextColor)
        imageUrl.set(summary.imageUrl)

        // Next
        nextPrimaryColor.set(summary.nextQuestionnaire?.style?.primaryColor ?: summary.style.primaryColor)
        // nextPrimaryColor falls back to this summary's primary color. These three are instead
        // left unchanged when the next questionnaire or its style is missing.
        summary.nextQuestionnaire?.style?.secondaryColor?.let { secondaryColor.set(it) }
        summary.nextQuestionnaire?.style?.primaryTextColor?.let { nextPrimaryTextColor.set(it) }
        summary.nextQuestionnaire?.style?.secondaryTextColor?.let { secondaryTextColor.set(it) }

        // Below the minimum sample the fields are still filled, but the state is EMPTY rather than
        // LOADED.
        state.set(if (summary.isMinimumSampleReached) LoadState.LOADED else LoadState.EMPTY)
    }

    /**
     * Each range runs up to the next one: 75.0 or 89.5 gives the 70–89 string, and -1 or 120 gives
     * the unavailable string.
     */
    private fun buildGradeText(): String {
        val result = userResult ?: -1f
        return resourceService.getString(when {
            result >= 0f && result < 50f -> R.string.lbl_grade_result_0_49
            result >= 50f && result < 70f -> R.string.lbl_grade_result_50_69
            result >= 70f && result < 90f -> R.string.lbl_grade_result_70_89
            // Only this last range is closed at both ends, so exactly 100 still maps to the 90–100
            // string.
            result >= 90f && result <= 100f -> R.string.lbl_grade_result_90_100
            else -> R.string.lbl_grade_unavailable
        })
    }

    override fun onAttach() {
        super.onAttach()
        loadResults((questionnaireIdValue ?: -1))
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)

        isLightTheme = args.getBoolean("isLightTheme").orFalse()
        // Bundle.getInt returns 0 when the key is absent.
        questionnaireIdValue = args.getInt("questionnaire_id")
        questionnaireType = args.getString("questionnaire_type") ?: ""

        // The presenter is looked up by the id as a string, so 12 resolves "12".
        questionnaireService = questionnaireServiceProvider.resolve(questionnaireIdValue.toString())
        questionnaire = questionnaireService.currentQuestionnaire

        applyQuestionnaireStyle()
    }

    /**
     * The id comes from the string that bindSummary stored. Theme and type come from the next
     * questionnaire, falling back to false and orDefault when it is missing.
     */
    fun openNextQuestionnaire() {
        navigationService.navigateToQuestionnaireActivity(
            (questionnaireId.get() ?: "").toInt(),
            resultsSummary?.nextQuestionnaire?.style?.isLightTheme.orFalse(),
            resultsSummary?.nextQuestionnaire?.questionnaireType.orDefault(),
            true
        )
    }

    /**
     * The block attached with runWhenShown reads the top activity again when it runs. It selects
     * bottom tab 1 only if that activity is a HomeActivity. The current activity is finished
     * afterwards.
     */
    fun finishToHome() {
        val activity = topActivityService.currentActivity
        activity?.runWhenShown {
            val activity = topActivityService.currentActivity
            (activity as? HomeActivity)?.also {
                it.selectBottomNavItem(1)
            }
        }

        topActivityService.currentActivity?.finish()
    }

    fun openQuestionnaireResults() {
        // Uses the id and theme flag from the arguments, not from the summary.
        navigationService.navigateToSegments(questionnaireIdValue ?: -1, isLightTheme)
    }

    fun openQuestionnaireByType() {
        // The theme here comes from the questionnaire's style, not the isLightTheme argument used
        // by openQuestionnaireResults.
        val isLightTheme = questionnaire?.style?.isLightTheme.orFalse()
        val questionnaireId = questionnaireIdValue ?: -1

        // COLLABORATION and APPARTENANCE both open the stats. Any other type does nothing.
        when (questionnaireType) {
            QuestionnaireType.COLLABORATION.value -> navigationService.navigateToStats(
                questionnaireId, isLightTheme
            )
            // CONNAISSANCE opens the score sheet.
            QuestionnaireType.CONNAISSANCE.value -> navigationService.navigateToScoreSheet(
                questionnaireId, isLightTheme
            )
            QuestionnaireType.APPARTENANCE.value -> navigationService.navigateToStats(
                questionnaireId, isLightTheme
            )
        }
    }

    fun shareResults() {
        // Nothing is shared or tracked when the questionnaire is null or there is no current
        // activity. The page is the truncated result (-1 without one), the section is the segment
        // title, and a missing account gives an empty name.
        questionnaire?.let { questionnaire ->

            val shareUrl = QuestionnaireShareUrls.buildShareUrl(
                questionnaire = questionnaire,
                userName = radarAuthService.getAccount()?.firstName ?: "",
                page = userResult?.toInt(),
                section = userSegmentTitle.get()
            )

            topActivityService.currentActivity?.also { activity ->
                ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setText(shareUrl)
                    .startChooser()

                // The tracking event is sent only once the chooser has been started on an existing
                // activity.
                val params = buildTrackingBundle(EventCategory.QUESTIONNAIRE,
                    AuthFlow.PARTAGE_RESULTATS,"|action:partager|")
                trackAction(params)
            }
        }
    }

    override fun getPageParams() = Bundle().apply {
        putString(AnalyticsProperty.SECTION.value, MenuSection.QUESTIONNAIRES.value)
        // Empty until a summary has loaded.
        putString(AnalyticsProperty.GROUPE_SECTION.value, resultsSummary?.title ?: "")
        putString(AnalyticsProperty.SEGMENT.value, ContentTarget.RESULTAT.value)
        putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
        putString(AnalyticsProperty.NIVEAU.value, ContentSection.DOCUMENT.value)
    }
}
