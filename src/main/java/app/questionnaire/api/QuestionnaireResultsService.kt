/*
 * Suspending lookups for a questionnaire's results summary, segments and details; each returns a
 * Result holding either the model or an ApiError.
 */
package app.questionnaire.api

import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import ca.alrebex.app.business.models.QuestionnaireSegments
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.Result

interface QuestionnaireResultsService {

    suspend fun fetchResultsSummary(questionnaireId: Int): Result<QuestionnaireResultsSummary, ApiError>

    suspend fun fetchSegments(questionnaireId: Int): Result<QuestionnaireSegments, ApiError>

    /**
     * Takes the whole Questionnaire, whereas the other two calls need only its numeric id.
     */
    suspend fun fetchResultsDetails(questionnaire: Questionnaire): Result<QuestionnaireResultsDetails, ApiError>

}
