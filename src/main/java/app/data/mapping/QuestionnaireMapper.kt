/*
 * Turns an API questionnaire summary into a Questionnaire by delegating to the summary extension
 * mapper, passing along the converted dossier when one is present and the resources service.
 */
package app.data.mapping

import app.data.converters.QuestionnaireConverter
import app.mapping.toDossier
import app.mapping.toQuestionnaireFromSummary
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireStatus
import com.syvetro.fx.api.rad.models.QuestionnaireSummaryDTO
import com.syvetro.fx.resources.api.ResourcesService

class QuestionnaireMapper(private val resourcesService: ResourcesService) :
    QuestionnaireConverter<QuestionnaireSummaryDTO> {

    override fun convert(model: QuestionnaireSummaryDTO): Questionnaire {
        // A summary counts as completed only when its status equals the COMPLETED status value;
        // any other status gives false.
        return model.toQuestionnaireFromSummary(
            dossier = model.dossier?.toDossier(),
            isCompleted = model.status == QuestionnaireStatus.COMPLETED.value,
            resourcesService = resourcesService
        )
    }
}
