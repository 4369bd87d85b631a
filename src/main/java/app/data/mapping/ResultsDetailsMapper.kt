/*
 * Converts a JSON:API document of result details into QuestionnaireResultsDetails, tying them to
 * the questionnaire passed in.
 */
package app.data.mapping

import android.util.MalformedJsonException
import app.data.converters.ResultsDetailsConverter
import app.mapping.toQuestionnaireResultsDetails
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails
import com.syvetro.fx.api.rad.models.QuestionnaireResultDetailsDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.resources.api.ResourcesService

class ResultsDetailsMapper(private val resourcesService: ResourcesService) :
    ResultsDetailsConverter<ObjectDocDTO<QuestionnaireResultDetailsDTO>> {

    override fun convert(
        questionnaire: Questionnaire,
        dto: ObjectDocDTO<QuestionnaireResultDetailsDTO>
    ): QuestionnaireResultsDetails {
        // A document without a data member is rejected with MalformedJsonException rather than
        // producing empty details, so callers must be ready to catch it.
        val dataDto =
            dto.data ?: throw MalformedJsonException("JSON does not respect JSON Api specifications")
        return dataDto.toQuestionnaireResultsDetails(questionnaire, resourcesService)
    }
}
