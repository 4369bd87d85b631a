/*
 * Defines the presenter that drives a questionnaire through loading, answering, complements and
 * results. State is exposed as read-only properties, such as currentQuestion, currentIndex,
 * totalQuestions and progression. Changes are pushed to listeners registered by key. Each of the
 * six add…Callback methods has a matching remove…Callback that takes the same key.
 */
package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.android.SwipeDirection
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.AnswerRange
import ca.alrebex.app.business.models.Complement
import ca.alrebex.app.business.models.Progression
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.QuestionResult
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface
import com.syvetro.fx.api.rad.errors.ApiError

/**
 * Mixes callback registration with suspend loads; loadQuestionnaire, loadResultsSummary and
 * loadResultsDetails need a coroutine.
 */
interface QuestionnairePresenter {

    fun removeStartCallback(uniqueKey: String)
    /**
     * Takes no id, unlike loadResultsSummary, and returns nothing. Its outcome reaches callers
     * through addResultsDetailsCallback listeners or the resultsDetails property.
     */
    suspend fun loadResultsDetails()
    val currentQuestionnaire: Questionnaire?
    fun showPreviousResult()
    fun addQuestionnaireEndedCallback(uniqueKey: String, onQuestionnaireCompleted: (Questionnaire?, Boolean) -> Unit)
    fun showComplement(complement: Complement)
    fun continueAfterResult(questionResult: QuestionResult)
    /**
     * Returns Unit, so callers learn the loaded questionnaire or failure from registered callbacks
     * or currentQuestionnaire, not from this call.
     */
    suspend fun loadQuestionnaire(id: Int)
    fun removeContentCallback(uniqueKey: String)
    val swipeDirection: SwipeDirection?
    fun selectRange(answerRange: AnswerRange, selectedIndex: Int)
    fun setQuestionnaire(questionnaire: Questionnaire?)
    fun skipComplement()
    suspend fun loadResultsSummary(id: Int)
    fun selectAnswerChoice(answerChoice: AnswerChoice)
    fun addContentCallback(uniqueKey: String, onChanged: (QuestionnaireContentInterface?) -> Unit)
    fun removeQuestionnaireEndedCallback(uniqueKey: String)
    val currentQuestion: Question?
    fun addStartCallback(uniqueKey: String, onStart: () -> Unit)
    fun setAnswerChoices(answerChoices: List<AnswerChoice>)
    /**
     * The questionnaire is null when loading failed, and the ApiError then tells why.
     */
    fun addQuestionnaireChangedCallback(uniqueKey: String, onChanged: (Questionnaire?, ApiError?) -> Unit)
    val currentIndex: Int
    fun removeQuestionnaireChangedCallback(uniqueKey: String)
    val currentQuestionResult: QuestionResult?
    fun addResultsDetailsCallback(uniqueKey: String, onChanged: (QuestionnaireResultsDetails?, ApiError?) -> Unit)
    fun isComplete(): Boolean
    fun removeResultsDetailsCallback(uniqueKey: String)
    val complement: Complement?
    val totalQuestions: Int
    fun startQuestionnaire()
    fun addResultsSummaryCallback(uniqueKey: String, onChanged: (QuestionnaireResultsSummary?, ApiError?) -> Unit)
    val resultsDetails: QuestionnaireResultsDetails?
    fun isQueueEmpty(): Boolean
    val progression: Progression?
    fun openQuestionnaire()
    fun removeResultsSummaryCallback(uniqueKey: String)
}
