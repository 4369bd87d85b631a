/*
 * Runs one questionnaire session for the UI. It loads a questionnaire, a results summary or stored
 * result details through two repository services, keeps the current question, complement, result
 * and progression in mutable fields, and pushes whatever should be shown next to keyed callback
 * maps. The answer entry points choose by questionnaire type: saveAnswers appends a result and
 * moves on, while recordAnswers grades the current question and shows that result. Loading details
 * switches on results mode, where the navigation methods replay stored results instead of taking
 * answers. A successful load must come before isQueueEmpty or endQuestionnaire, because only a
 * load sets queuingService.
 */
package ca.alrebex.app.android.service

import app.questionnaire.api.QuestionnaireService as QuestionnaireRepositoryService
import app.questionnaire.api.QuestionnaireResultsService
import ca.alrebex.app.android.SwipeDirection
import ca.alrebex.app.android.service.analytics.QuestionnairePresenter
import ca.alrebex.app.android.service.analytics.SessionPresenter
import ca.alrebex.app.android.service.analytics.SessionPresenterProvider
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerRange
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireBranch
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import ca.alrebex.app.business.models.QuestionnaireTree
import ca.alrebex.app.business.models.QuestionnaireType
import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface
import ca.alrebex.app.business.models.toAnswerResults
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.Result
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.e.util.uniqueId
import com.syvetro.fx.util2.toNullIfEmpty
import com.syvetro.fx.util2.orFalse
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

/**
 * Mutable session state lives in plain fields, and only the callback maps are concurrent maps.
 * Adding a callback under a key that is already present replaces the earlier one.
 */
class QuestionnaireService(
    private val questionnaireRepositoryService: QuestionnaireRepositoryService,
    private val questionnaireResultsRepositoryService: QuestionnaireResultsService,
    private val queuingServiceProvider: SessionPresenterProvider,
    private val logger: Logger
) : QuestionnairePresenter {

    /**
     * Set to false by onQuestionnaireLoaded and to true by onResultsDetailsLoaded, and read
     * through isComplete. It switches currentIndex, findMatchingBranches, showComplement and
     * continueAfterResult between replaying results and taking answers.
     */
    private var resultsMode = false
    private var questionnaire: Questionnaire? = null
    private var resultsSummary: QuestionnaireResultsSummary? = null
    private var currentComplement: Complement? = null
    private var currentResult: QuestionResult? = null
    private var currentProgression: Progression? = null
    /**
     * Holds the last id passed to loadResultsSummary, so onResultsSummaryLoaded can rebuild the
     * questionnaire from it.
     */
    private var summaryId: Int? = null
    /**
     * RIGHT on forward moves and LEFT on skipComplement and showPreviousResult. It is only read
     * through swipeDirection.
     */
    private var direction = SwipeDirection.RIGHT
    override var currentQuestion: Question? = null
    /**
     * In results mode this holds the loaded details. When taking answers, saveAnswers creates it
     * on first use and appends to it. endQuestionnaire clears it, as does removing the last
     * details callback.
     */
    override var resultsDetails: QuestionnaireResultsDetails? = null
    /**
     * Built by createBranches for every type except CONNAISSANCE, and null for CONNAISSANCE. When
     * it is null, longestBranch returns null and totalQuestions falls back to the question count.
     */
    private var questionnaireTree: QuestionnaireTree? = null

    /**
     * Each notification walks every entry of these maps. ConcurrentHashMap iteration does not
     * throw ConcurrentModificationException, so a callback may remove itself while it is being
     * called.
     */
    private val questionnaireChangedCallbacks =
        ConcurrentHashMap<String, (Questionnaire?, ApiError?) -> Unit>()
    private val questionnaireEndedCallbacks = ConcurrentHashMap<String, (Questionnaire?, Boolean) -> Unit>()
    private val startCallbacks = ConcurrentHashMap<String, () -> Unit>()
    private val resultsSummaryCallbacks =
        ConcurrentHashMap<String, (QuestionnaireResultsSummary?, ApiError?) -> Unit>()
    private val resultsDetailsCallbacks =
        ConcurrentHashMap<String, (QuestionnaireResultsDetails?, ApiError?) -> Unit>()
    /**
     * Receives the next item to display, which can be a source card, a complement, a question or a
     * result, all typed as QuestionnaireContentInterface.
     */
    private val contentCallbacks =
        ConcurrentHashMap<String, (QuestionnaireContentInterface?) -> Unit>()
    /**
     * Assigned only in onQuestionnaireLoaded and onResultsDetailsLoaded. isQueueEmpty and
     * endQuestionnaire throw UninitializedPropertyAccessException if neither load has succeeded.
     */
    private lateinit var queuingService: SessionPresenter

    override val currentQuestionResult: QuestionResult?
        get() = currentResult

    /**
     * One-based position for display. In results mode it is the current result's position plus
     * one, and a result missing from the list gives 0. Otherwise it is the last recorded target's
     * position in the longest matching branch, or 1 when there is no branch. With no results yet,
     * it is the current or starting question's position in the question list. For example, a
     * current question third in the list gives 2 + 1 = 3.
     */
    override val currentIndex: Int
        get() = if (isComplete()) {
            (resultsDetails?.questionResults ?: emptyList()).indexOf(currentQuestionResult) + 1
        } else {
            val longestBranch = longestBranch()
            val lastTargetId = resultsDetails?.questionResults?.lastOrNull()?.progression?.targetId
            val startId = currentQuestion?.id ?: currentQuestionnaire?.startingQuestionId

            (if (lastTargetId != null)
                longestBranch?.indexOf(lastTargetId) ?: 0
            else
                currentQuestionnaire?.questions?.indexOfFirst { it.id == startId } ?: 0) + 1
        }

    /**
     * Falls back to 1 when no questionnaire is loaded, so the value is never 0 from that case.
     */
    override val totalQuestions: Int
        get() = longestBranch()?.size()
            ?: currentQuestionnaire?.questions?.size
            ?: 1

    override val swipeDirection: SwipeDirection
        get() = direction

    override fun isComplete(): Boolean =
        resultsMode

    /**
     * Needs setQuestionnaire or an earlier load first, because the questionnaire object itself is
     * passed to the fetch. With none set, the details callbacks get a NotFound error and the
     * repository is not called.
     */
    override suspend fun loadResultsDetails() {
        val id = questionnaire
        if (id != null) {
            when (val result = questionnaireResultsRepositoryService.fetchResultsDetails(id)) {
                is Result.Success -> onResultsDetailsLoaded(result.value)
                is Result.Error -> onResultsDetailsLoadFailed(result.error)
            }
        } else {
            onResultsDetailsLoadFailed(ApiError.NotFound("questionnaireId not set"))
        }
    }

    override fun setQuestionnaire(questionnaire: Questionnaire?) {
        this.questionnaire = questionnaire
    }

    override val complement: Complement?
        get() = currentComplement

    override val currentQuestionnaire: Questionnaire?
        get() = questionnaire

    override val progression: Progression?
        get() = currentProgression

    override fun isQueueEmpty(): Boolean {
        val queue = queuingService
        val isEmpty = queue.isQueueEmpty()
        return isEmpty
    }

    /**
     * On success the summary callbacks receive the summary, after questionnaire has been replaced
     * by one built from it. On failure they receive the error.
     */
    override suspend fun loadResultsSummary(id: Int) {
        // Stored before the fetch so that onResultsSummaryLoaded can build the questionnaire from
        // the same id.
        summaryId = id
        when (val result = questionnaireResultsRepositoryService.fetchResultsSummary(id)) {
            is Result.Success -> onResultsSummaryLoaded(result.value)
            is Result.Error -> onResultsSummaryLoadFailed(result.error)
        }
    }

    /**
     * Moves forward from a shown result. A question whose complement comes after the answer shows
     * that complement first; a null complement or null isBefore counts as after, because of
     * orFalse. Otherwise a progression of type 1 jumps to its target, and any other type ends the
     * questionnaire.
     */
    override fun continueAfterResult(questionResult: QuestionResult) {
        val question = currentQuestion
        direction = SwipeDirection.RIGHT
        if (question?.hasComplement == true && !question.complement?.isBefore.orFalse()) {
            currentComplement = question.complement
            contentCallbacks.forEach { (_, callback) ->
                callback(question.complement)
            }
        } else {
            if (questionResult.progression.progressionType == 1) {
                currentQuestion = findQuestionByProgression(questionResult.progression)
                currentProgression = questionResult.progression
                // indexOf gives -1 for a result not in the list, so the lookup below then picks
                // the first result, index 0.
                val index =
                    (resultsDetails?.questionResults ?: emptyList()).indexOf(currentQuestionResult)
                // emptyToNull leaves currentResult null when no results exist. Otherwise this
                // takes the result after the current one, or null once past the end.
                currentResult = resultsDetails?.questionResults?.toNullIfEmpty()?.getOrNull(index + 1)
                contentCallbacks.forEach { (_, callback) ->
                    callback(
                        when {
                            // In results mode the listeners get the newly selected result.
                            // Otherwise they get the question, or its complement when that comes
                            // before it.
                            isComplete() -> currentQuestionResult
                            currentQuestion?.hasComplement == true &&
                                currentQuestion?.complement?.isBefore.orFalse() ->
                                currentQuestion?.complement
                            else -> currentQuestion
                        }
                    )
                }
            } else {
                endQuestionnaire()
            }
        }
    }

    /**
     * Sets the direction to LEFT and re-sends the current result. currentComplement is left as it
     * is.
     */
    override fun skipComplement() {
        direction = SwipeDirection.LEFT
        contentCallbacks.forEach { (_, callback) ->
            callback(currentQuestionResult)
        }
    }

    override fun removeQuestionnaireChangedCallback(uniqueKey: String) {
        questionnaireChangedCallbacks.remove(uniqueKey)
    }

    /**
     * Only notifies the start callbacks; no state changes.
     */
    override fun startQuestionnaire() {
        startCallbacks.forEach { (_, callback) ->
            callback()
        }
    }

    /**
     * Success goes to onQuestionnaireLoaded, which leaves results mode and shows the first
     * content. Failure goes to onQuestionnaireLoadFailed.
     */
    override suspend fun loadQuestionnaire(id: Int) {
        when (val result = questionnaireRepositoryService.fetchQuestionnaire(id)) {
            is Result.Success -> onQuestionnaireLoaded(result.value)
            is Result.Error -> onQuestionnaireLoadFailed(result.error)
        }
    }

    override fun addContentCallback(
        uniqueKey: String,
        onChanged: (QuestionnaireContentInterface?) -> Unit
    ) {
        contentCallbacks[uniqueKey] = onChanged
    }

    override fun removeContentCallback(uniqueKey: String) {
        contentCallbacks.remove(uniqueKey)
    }

    override fun removeResultsSummaryCallback(uniqueKey: String) {
        resultsSummaryCallbacks.remove(uniqueKey)
    }

    /**
     * APPARTENANCE and COLLABORATION go to saveAnswers, which stores a result and advances.
     * CONNAISSANCE goes to recordAnswers, which grades and shows the current question's result.
     * Both are passed no range and -1 as the index.
     */
    override fun setAnswerChoices(answerChoices: List<AnswerChoice>) {
        when (currentQuestionnaire?.questionnaireType) {
            QuestionnaireType.APPARTENANCE,
            QuestionnaireType.COLLABORATION ->
                saveAnswers(answerChoices, null, -1)
            QuestionnaireType.CONNAISSANCE ->
                recordAnswers(answerChoices, null, -1, "")
            null -> logger.log(LogLevel.ERROR, TAG, "Questionnaire is null, cannot progress")
        }
    }

    /**
     * Removing the last listener drops the details, so a later saveAnswers starts a new, empty
     * result list.
     */
    override fun removeResultsDetailsCallback(uniqueKey: String) {
        resultsDetailsCallbacks.remove(uniqueKey)
        if (resultsDetailsCallbacks.isEmpty()) {
            resultsDetails = null
        }
    }

    override fun addStartCallback(uniqueKey: String, onStart: () -> Unit) {
        startCallbacks[uniqueKey] = onStart
    }

    /**
     * Same routing as setAnswerChoices, with the single choice wrapped in a list.
     */
    override fun selectAnswerChoice(answerChoice: AnswerChoice) {
        when (currentQuestionnaire?.questionnaireType) {
            QuestionnaireType.APPARTENANCE,
            QuestionnaireType.COLLABORATION ->
                saveAnswers(listOf(answerChoice), null, -1)
            QuestionnaireType.CONNAISSANCE ->
                recordAnswers(listOf(answerChoice), null, -1, "")
            null -> logger.log(LogLevel.ERROR, TAG, "Questionnaire is null, cannot progress")
        }
    }

    /**
     * A null or blank introduction, including the case where no questionnaire is set, fires the
     * start callbacks at once. Otherwise the content listeners get the current question's
     * before-complement if it has one, or else the question.
     */
    override fun openQuestionnaire() {
        when {
            currentQuestionnaire?.introduction.isNullOrBlank() -> startCallbacks.forEach { (_, callback) ->
                callback()
            }
            currentQuestion?.hasComplement == true && currentQuestion?.complement?.isBefore == true ->
                contentCallbacks.forEach { (_, callback) ->
                    callback(currentQuestion?.complement)
                }
            else -> contentCallbacks.forEach { (_, callback) ->
                callback(currentQuestion)
            }
        }
    }

    override fun removeStartCallback(uniqueKey: String) {
        startCallbacks.remove(uniqueKey)
    }

    /**
     * Called once a complement has been shown. A before-complement is followed by its question. An
     * after-complement moves on, using the stored progression that saveAnswers set, or else the
     * next question in list order. If neither finds a question, the listeners receive null.
     */
    override fun showComplement(complement: Complement) {
        if (complement.isBefore) {
            contentCallbacks.forEach { (_, callback) ->
                callback(currentQuestion)
            }
        } else {
            direction = SwipeDirection.RIGHT
            currentQuestion = progression?.let(::findQuestionByProgression) ?: findNextQuestion()
            // Replay steps to the next stored result unless the progression is of type 2.
            if (isComplete() && resultsDetails != null && progression?.progressionType != 2) {
                moveToNextResult()
            } else {
                // In the else branch below, progression is non-null with type 2, so the !! cannot
                // throw. progressTo then ends the questionnaire, because only type 1 advances.
                if (progression?.progressionType != 2) {
                    contentCallbacks.forEach { (_, callback) ->
                        callback(currentQuestion)
                    }
                } else {
                    progressTo(progression!!)
                }
            }
        }
    }

    /**
     * The selected index reaches saveAnswers as its Int text argument. computeProgression then
     * matches it against the choice labels when neither a choice nor the range supplies a
     * progression.
     */
    override fun selectRange(answerRange: AnswerRange, selectedIndex: Int) {
        when (currentQuestionnaire?.questionnaireType) {
            QuestionnaireType.APPARTENANCE,
            QuestionnaireType.COLLABORATION ->
                saveAnswers(null, answerRange, selectedIndex)
            QuestionnaireType.CONNAISSANCE ->
                recordAnswers(null, answerRange, selectedIndex, "")
            null -> logger.log(LogLevel.ERROR, TAG, "Questionnaire is null, cannot progress")
        }
    }

    override fun addQuestionnaireChangedCallback(
        uniqueKey: String,
        onChanged: (Questionnaire?, ApiError?) -> Unit
    ) {
        questionnaireChangedCallbacks[uniqueKey] = onChanged
    }

    override fun removeQuestionnaireEndedCallback(uniqueKey: String) {
        questionnaireEndedCallbacks.remove(uniqueKey)
    }

    override fun addResultsSummaryCallback(
        uniqueKey: String,
        onChanged: (QuestionnaireResultsSummary?, ApiError?) -> Unit
    ) {
        resultsSummaryCallbacks[uniqueKey] = onChanged
    }

    override fun addQuestionnaireEndedCallback(
        uniqueKey: String,
        onQuestionnaireCompleted: (Questionnaire?, Boolean) -> Unit
    ) {
        questionnaireEndedCallbacks[uniqueKey] = onQuestionnaireCompleted
    }

    /**
     * From the first result, index becomes -1, and from a result missing from the list it becomes
     * -2. Both make getOrNull return null, so the method returns before changing any state. The
     * complement of the earlier result's question is shown whether it comes before or after.
     */
    override fun showPreviousResult() {
        val index = (resultsDetails?.questionResults ?: emptyList()).indexOf(currentQuestionResult) - 1
        currentResult = resultsDetails?.questionResults?.getOrNull(index) ?: return
        direction = SwipeDirection.LEFT
        if (currentQuestionResult?.question?.hasComplement == true) {
            currentComplement = currentQuestionResult?.question?.complement
            contentCallbacks.forEach { (_, callback) ->
                callback(currentQuestionResult?.question?.complement)
            }
        } else {
            currentComplement = null
            contentCallbacks.forEach { (_, callback) ->
                callback(currentQuestionResult)
            }
        }
    }

    override fun addResultsDetailsCallback(
        uniqueKey: String,
        onChanged: (QuestionnaireResultsDetails?, ApiError?) -> Unit
    ) {
        resultsDetailsCallbacks[uniqueKey] = onChanged
    }

    /**
     * A Conflict is treated as an already finished questionnaire: the ended callbacks get the
     * questionnaire that is set, which may be null, and true. Every other error goes to the
     * changed callbacks with a null questionnaire.
     */
    private fun onQuestionnaireLoadFailed(error: ApiError) {
        logger.log(LogLevel.ERROR, TAG, "Questionnaire load failed ! $error")
        when (error) {
            is ApiError.Conflict -> {
                questionnaireEndedCallbacks.forEach { callback ->
                    callback.value(questionnaire, true)
                }
            }
            else -> {
                questionnaireChangedCallbacks.forEach { callback ->
                    callback.value(null, error)
                }
            }
        }
    }

    private fun onResultsDetailsLoadFailed(error: ApiError) {
        logger.log(LogLevel.ERROR, TAG, "Questionnaire results details load failed ! $error")
        resultsDetailsCallbacks.forEach { (_, callback) ->
            callback(null, error)
        }
    }

    /**
     * The order matters here. questionnaire is replaced first, so createBranches and the queue
     * lookup use the loaded one. Results mode is set before any listener runs. The details
     * listeners are told before replay starts at the first result.
     */
    private fun onResultsDetailsLoaded(resultsDetails: QuestionnaireResultsDetails) {
        logger.log(LogLevel.DEBUG, TAG, "Questionnaire results load success !")
        this.questionnaire = resultsDetails.questionnaire
        if (resultsDetails.questionnaire.questionnaireType !== QuestionnaireType.CONNAISSANCE)
            createBranches()
        else
            questionnaireTree = null
        setResultsMode(true)
        // The queue is resolved by the id's string form, and a null id gives the string "null".
        queuingService = queuingServiceProvider.resolve(currentQuestionnaire?.id.toString())
        this.resultsDetails = resultsDetails
        this.resultsDetails?.let {
            resultsDetailsCallbacks.forEach { (_, callback) ->
                callback(it, null)
            }
        }
        currentResult = resultsDetails.questionResults!![0]
        currentQuestion = currentQuestionResult?.question
        currentProgression = currentQuestionResult?.progression
        direction = SwipeDirection.RIGHT
        contentCallbacks.forEach { (_, callback) ->
            callback(currentQuestionResult)
        }
    }

    private fun onResultsSummaryLoadFailed(error: ApiError) {
        logger.log(LogLevel.ERROR, TAG, "Questionnaire results summary load failed ! $error")
        resultsSummaryCallbacks.forEach { (_, callback) ->
            callback(null, error)
        }
    }

    /**
     * Replaces any questionnaire that is set with one built from the summary and the stored
     * summaryId, then notifies the summary listeners.
     */
    private fun onResultsSummaryLoaded(summary: QuestionnaireResultsSummary) {
        logger.log(LogLevel.DEBUG, TAG, "Questionnaire results summary load success !")
        this.resultsSummary = summary
        this.questionnaire = summary.createQuestionnaireFromResultSummary(summaryId)
        resultsSummaryCallbacks.forEach { (_, callback) ->
            callback(summary, null)
        }
    }

    /**
     * The changed listeners are notified before the first content is chosen. A questionnaire with
     * no questions goes straight to the ended callbacks with true.
     */
    private fun onQuestionnaireLoaded(questionnaire: Questionnaire) {
        logger.log(LogLevel.DEBUG, TAG, "Questionnaire load success !")
        setResultsMode(false)
        this.questionnaire = questionnaire
        this.queuingService = queuingServiceProvider.resolve(questionnaire.id.toString())
        questionnaireChangedCallbacks.forEach { callback ->
            callback.value(questionnaire, null)
        }
        if (questionnaire.questions.isNotEmpty()) {
            if (questionnaire.questionnaireType !== QuestionnaireType.CONNAISSANCE)
                createBranches()
            else
                questionnaireTree = null
            val startingQuestionIndex = findStartingQuestionIndex()
            // indexOfFirst returns -1 when no question has the starting id, which leads to the
            // fallback to the first question below.
            if (startingQuestionIndex >= 0) {
                currentQuestion = questionnaire.questions[startingQuestionIndex]
                val sourceCard = questionnaire.sourceCard
                // When the start is the first question and a source card exists, the card is shown
                // instead of the question.
                if (startingQuestionIndex == 0 && sourceCard != null) {
                    contentCallbacks.forEach { (_, callback) ->
                        callback(sourceCard)
                    }
                } else if (currentQuestion?.hasComplement == true &&
                    currentQuestion?.complement?.isBefore == true) {
                    currentComplement = currentQuestion?.complement
                    contentCallbacks.forEach { (_, callback) ->
                        callback(complement)
                    }
                } else {
                    contentCallbacks.forEach { (_, callback) ->
                        callback(currentQuestion)
                    }
                }
            } else {
                logger.log(
                    LogLevel.DEBUG,
                    TAG,
                    "Could not find starting question for current user, will start at first question"
                )
                currentQuestion = questionnaire.questions.getOrNull(0)
                contentCallbacks.forEach { (_, callback) ->
                    callback(currentQuestion)
                }
            }
        } else {
            logger.log(
                LogLevel.ERROR,
                TAG,
                "Questionnaire does not have any questions, should show questionnaire end card"
            )
            questionnaireEndedCallbacks.forEach { callback ->
                callback.value(questionnaire, true)
            }
        }
    }

    /**
     * Stores one answered result and then advances. The score is 1 or 0 for a slider range, and
     * otherwise the number of selected right choices, capped by the question's rightAnswerCount,
     * which defaults to 1. For example, three right choices with rightAnswerCount 2 score min(3,
     * 2) = 2. A result is appended only when a progression was found.
     */
    private fun saveAnswers(
        answerChoices: List<AnswerChoice>?,
        answerRange: AnswerRange?,
        text: Int
    ) {
        // Keeps the existing details, or else starts a new details object for the current
        // questionnaire with an empty list. It stays null when no questionnaire is set, and then
        // the append below does nothing.
        resultsDetails = resultsDetails.takeUnless {
            it == null
        } ?: questionnaire?.let {
            QuestionnaireResultsDetails(it, ArrayList())
        }
        val computedProgression = computeProgression(answerChoices, answerRange, text)
        val isSlider = CardStyle.isSliderType(currentQuestion?.style.orEmpty())
        val (numberOfCorrect, _) = when (isSlider) {
            true -> Pair(if (answerRange?.isRightAnswer == true) 1 else 0, 0)
            false -> Pair(answerChoices.orEmpty().filter { it.isRightAnswer == true }.size, 0)
        }
        val uAnswers =
            if (computedProgression != null) {
                currentQuestion?.createResultFromQuestion(
                    answerChoices?.toAnswerResults() ?: emptyList(),
                    answerRange,
                    text,
                    null,
                    null,
                    computedProgression,
                    min(numberOfCorrect, currentQuestion?.rightAnswerCount ?: 1)
                )
            } else {
                null
            }
        if (uAnswers != null) {
            resultsDetails?.questionResults?.add(uAnswers)
        }
        // Only an isBefore of exactly false matches here; a null isBefore falls through to
        // progressTo.
        if (currentQuestion?.hasComplement == true &&
            currentQuestion?.complement?.isBefore == false) {
            currentComplement = currentQuestion?.complement
            // Stores the same progression that was computed above, so showComplement can continue
            // from it after the complement.
            currentProgression = computeProgression(
                answerChoices,
                answerRange,
                text
            )
            contentCallbacks.forEach { (_, callback) ->
                callback(complement)
            }
        } else if (computedProgression != null) {
            progressTo(computedProgression)
        }
    }

    /**
     * Type 1 moves to the question whose id matches targetId. If none matches, currentQuestion
     * becomes null and nothing is emitted. Any other type ends the questionnaire.
     */
    fun progressTo(progression: Progression) {
        val questionnaire = currentQuestionnaire
        if (questionnaire != null) {
            if (progression.progressionType == 1) {
                currentQuestion = findQuestionByProgression(progression)
                findQuestionByProgression(progression)?.run {
                    if (questionnaire.questionnaireType === QuestionnaireType.CONNAISSANCE) {
                        val index = questionnaire.questions.indexOf(this)
                        currentResult = resultsDetails?.questionResults?.let {
                            // Reads the result at the same position as the target question has in
                            // the questionnaire's question list.
                            it[index]
                        }
                        contentCallbacks.forEach { (_, callback) ->
                            callback(currentQuestionResult)
                        }
                    } else {
                        contentCallbacks.forEach { (_, callback) ->
                            callback(
                                when {
                                    currentQuestion?.hasComplement == true &&
                                        currentQuestion?.complement?.isBefore == true ->
                                        currentQuestion?.complement
                                    else -> currentQuestion
                                }
                            )
                        }
                    }
                }
            } else {
                endQuestionnaire()
            }
        } else {
            logger.log(LogLevel.ERROR, TAG, "Questionnaire is null, cannot progress")
        }
    }

    /**
     * Does nothing, and emits nothing, when there is no current question or no progression can be
     * computed. Inside the inner run, this is the computed Progression, which is passed as the
     * result's progression.
     */
    private fun recordAnswers(
        answerChoices: List<AnswerChoice>?,
        userAnswers: AnswerRange?,
        index: Int,
        text: String
    ) {
        currentQuestion?.run {
            computeProgression(
                answerChoices,
                userAnswers,
                index
            )?.run {
                val uAnswers =
                    choices.orEmpty().toAnswerResults(answerChoices.orEmpty())
                val isSlider = CardStyle.isSliderType(style)
                val isStacked = CardStyle.isStackedCards(style)
                val (numberOfCorrect, _) = when {
                    isSlider -> Pair(if (userAnswers?.isRightAnswer == true) 1 else 0, 0)
                    // Scores stacked cards by position. Each choice is marked true if it was
                    // selected, and the count is the number of positions where validationSequence
                    // matches that mark. For example, choices A, B, C with A and C selected give
                    // true, false, true; against a sequence of true, true, true that scores 2. The
                    // lambda's index shadows the parameter index.
                    isStacked -> {
                        val validations =
                            choices.orEmpty().map {
                                answerChoices.orEmpty().map { a -> a.id }.contains(it.id)
                            }
                        Pair(
                            validationSequence.orEmpty().filterIndexed {
                                    index, b -> b == validations[index]
                            }.size, 0)
                    }
                    else -> Pair(answerChoices.orEmpty().filter { it.isRightAnswer == true }.size, 0)
                }
                currentResult = createResultFromQuestion(
                    uAnswers,
                    userAnswers,
                    index,
                    text,
                    null,
                    this,
                    min(numberOfCorrect, rightAnswerCount ?: 1)
                )
                contentCallbacks.forEach { (_, callback) ->
                    callback(currentQuestionResult)
                }
                // Set after the listeners run, so a listener that reads progression during its
                // callback sees the previous value.
                currentProgression = this
            }
        }
    }

    /**
     * Clears the question, result, details and progression before notifying anyone, so the ended
     * listeners see only currentQuestionnaire. It throws if queuingService was never set.
     */
    private fun endQuestionnaire() {
        currentQuestion = null
        currentResult = null
        resultsDetails = null
        currentProgression = null
        when {
            // While requests are still queued, the listeners get the queue's completion outcome,
            // and the completion callback is removed first. With an empty queue they get true.
            !queuingService.isQueueEmpty() ->
                queuingService.addCompletionCallback(uniqueId()) { result, _ ->
                    queuingService.removeCompletionCallback(uniqueId())
                    questionnaireEndedCallbacks.forEach { (_, callback) ->
                        callback(currentQuestionnaire, result)
                    }
                }
            else -> questionnaireEndedCallbacks.forEach { (_, callback) ->
                callback(currentQuestionnaire, true)
            }
        }
    }

    /**
     * Follows list order. Returns null when the current question is null, is missing from the
     * list, or is the last one.
     */
    private fun findNextQuestion(): Question? {
        val currentIndex = currentQuestion?.let {
            currentQuestionnaire?.questions?.indexOf(it)
        } ?: -1
        return if (currentIndex >= 0 && currentIndex < currentQuestionnaire?.questions.orEmpty().size - 1) {
            currentQuestionnaire?.questions?.get(currentIndex + 1)
        } else {
            null
        }
    }

    /**
     * For the multi-select, stacked and emoji styles, the progression always comes from the
     * question's first choice, whatever was selected. For other styles it comes from the first
     * selected choice, then the range, then the choice whose label, read as an integer, equals
     * userOrder. For example, userOrder 2 picks the choice labelled 2. The labels reached there
     * must be numeric, because toInt throws NumberFormatException otherwise.
     */
    private fun computeProgression(
        userAnswers: List<AnswerChoice>?,
        userAnswer: AnswerRange?,
        userOrder: Int
    ): Progression? {
        return when {
            currentQuestion?.style == CardStyle.STACKED_CARDS.value ||
                currentQuestion?.style == CardStyle.STACKED_CARDS_IMAGE_ONLY.value ||
                currentQuestion?.style == CardStyle.STACKED_CARDS_TEXT_ONLY.value ||
                currentQuestion?.style == CardStyle.ALIGNED_CARDS_MULTI.value ||
                currentQuestion?.style == CardStyle.ALIGNED_CARDS_MULTI_TEXT_ONLY.value ||
                currentQuestion?.style == CardStyle.ALIGNED_CARDS_MULTI_IMAGE_ONLY.value ||
                currentQuestion?.style == CardStyle.EMOJIS.value ->
                currentQuestion?.choices?.getOrNull(0)?.progression
            else -> userAnswers?.getOrNull(0)?.progression
                ?: userAnswer?.progression
                ?: currentQuestion?.choices?.firstOrNull {
                    it.label.toInt() == userOrder
                }?.progression
        }
    }

    /**
     * Matches the question id's string form against the progression's targetId.
     */
    private fun findQuestionByProgression(progression: Progression): Question? {
        return currentQuestionnaire?.questions?.firstOrNull {
            it.id.toString() == progression.targetId
        }
    }

    /**
     * A branch is kept when its paths contain every target id. In results mode the targets come
     * from the current result's user answers; otherwise they come from every recorded result. An
     * empty target set keeps all branches.
     */
    private fun findMatchingBranches(): List<QuestionnaireBranch> {
        val branches = questionnaireTree?.branches ?: emptyList()
        val targetIds = when {
            isComplete() -> currentQuestionResult?.userAnswers.orEmpty()
                .map { it.answer.progression.targetId }
                .toSet()
            else -> (resultsDetails?.questionResults ?: emptyList()).map { it.progression.targetId }
        }
        val filteredBranches = mutableListOf<QuestionnaireBranch>()

        branches.forEach { branch ->
            if (branch.paths.containsAll(targetIds)) {
                filteredBranches.add(branch)
            }
        }

        return filteredBranches
    }

    /**
     * Returns -1 when no question has the starting id, and 0 only when no questionnaire is set.
     */
    private fun findStartingQuestionIndex(): Int {
        val startingQuestionId = currentQuestionnaire?.startingQuestionId

        return currentQuestionnaire?.questions
            ?.indexOfFirst {
                it.id == startingQuestionId
            } ?: 0
    }

    // First branch with the greatest size among those matching the answers so far
    private fun longestBranch(): QuestionnaireBranch? {
        val branches = findMatchingBranches()
        var longestBranch: QuestionnaireBranch? = null

        for (branch in branches) {
            if (longestBranch == null || longestBranch.size() < branch.size()) {
                longestBranch = branch
            }
        }

        return longestBranch
    }

    /**
     * Reads currentQuestionnaire, so it must run after the questionnaire field is assigned, as
     * both load handlers do.
     */
    private fun createBranches() {
        val size =
            currentQuestionnaire?.questions?.size ?: 0
        logger.log(
            LogLevel.DEBUG,
            TAG,
            "Questionnaire has " + (size) +
                    " questions, calculating longest branch..."
        )
        logger.log(LogLevel.DEBUG, TAG, "Creating branches ...")
        questionnaireTree = QuestionnaireTree(currentQuestionnaire?.questions.orEmpty())
        logger.log(LogLevel.DEBUG, TAG, "Branches created!")
        logger.log(LogLevel.DEBUG, TAG, "Longest branch is ${questionnaireTree?.longest()} questions long")
        logger.log(LogLevel.DEBUG, TAG, "Shortest branch is ${questionnaireTree?.shortest()} questions long")
    }

    /**
     * Advances one stored result. Past the end, currentResult becomes null and the listeners
     * receive null. currentComplement is cleared only after the listeners run, so they can still
     * read the previous complement.
     */
    fun moveToNextResult() {
        currentResult =
            resultsDetails?.questionResults?.getOrNull((resultsDetails?.questionResults ?: emptyList()).indexOf(
                currentQuestionResult
            ) + 1
        )
        direction = SwipeDirection.RIGHT
        contentCallbacks.forEach { (_, callback) ->
            callback(currentQuestionResult)
        }
        currentComplement = null
    }

    /**
     * Public so callers can switch replay on or off outside the load handlers.
     */
    fun setResultsMode(isResults: Boolean) {
        resultsMode = isResults
    }

    companion object {
        /**
         * Log tag used by every log call in this class.
         */
        private val TAG: String = LogTags.joinTags("Service", QuestionnaireService::class.java.simpleName)
    }
}
