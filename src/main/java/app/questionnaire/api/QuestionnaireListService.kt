/*
 * Suspending fetch of the questionnaire list, returning the list or an ApiError.
 */
package app.questionnaire.api

import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.api.rad.errors.ApiError
import com.syvetro.fx.core.Result

interface QuestionnaireListService {

    suspend fun fetchQuestionnaires(): Result<List<Questionnaire>, ApiError>

}
