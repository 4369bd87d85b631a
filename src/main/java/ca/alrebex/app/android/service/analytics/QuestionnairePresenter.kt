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
 * Mixes callback-style fetches with suspend calls; jumpToQuestion, goToQuestion and saveProgress need
 * a coroutine.
 */
interface QuestionnairePresenter {

    fun loadQuestionnaire(uniqueKey: String)
    suspend fun saveProgress()
    val currentQuestionnaire: Questionnaire?
    fun nextQuestion()
    fun fetchQuestionnaireWithOptions(uniqueKey: String, onQuestionnaireCompleted: (Questionnaire?, Boolean) -> Unit)
    fun showComplement(complement: Complement)
    fun recordQuestionResult(questionResult: QuestionResult)
    suspend fun jumpToQuestion(index: Int)
    fun reportError(uniqueKey: String)
    /**
     * Nullable, so callers must handle a presenter with no swipe direction.
     */
    val router: SwipeDirection?
    fun selectRange(answerRange: AnswerRange, selectedIndex: Int)
    fun setQuestionnaire(questionnaire: Questionnaire?)
    fun skipQuestion()
    suspend fun goToQuestion(index: Int)
    fun selectAnswerChoice(answerChoice: AnswerChoice)
    fun fetchContent(uniqueKey: String, onChanged: (QuestionnaireContentInterface?) -> Unit)
    fun trackView(uniqueKey: String)
    val currentQuestion: Question?
    fun retryLoading(uniqueKey: String, onStart: () -> Unit)
    fun setAnswerChoices(answerChoices: List<AnswerChoice>)
    /**
     * The questionnaire is null when loading failed, and the ApiError then tells why.
     */
    fun submitQuestionnaire(uniqueKey: String, onChanged: (Questionnaire?, ApiError?) -> Unit)
    val currentIndex: Int
    fun shareResults(uniqueKey: String)
    val currentQuestionResult: QuestionResult?
    /**
     * Both the details and the error are nullable, so callers must handle each case, including
     * both being null.
     */
    fun fetchResultsDetails(uniqueKey: String, onChanged: (QuestionnaireResultsDetails?, ApiError?) -> Unit)
    fun isComplete(): Boolean
    fun selectChoice(uniqueKey: String)
    val complement: Complement?
    val totalQuestions: Int
    fun previousQuestion()
    fun fetchResultsSummary(uniqueKey: String, onChanged: (QuestionnaireResultsSummary?, ApiError?) -> Unit)
    val resultsDetails: QuestionnaireResultsDetails?
    fun hasNextQuestion(): Boolean
    val progression: Progression?
    fun finishQuestionnaire()
    fun submitAnswers(uniqueKey: String)
}
