/*
 * Builds a QuestionnaireResultsSummary from the first model of a JSON:API document, attaching a
 * next questionnaire only when its style can be turned into a theme.
 */
package app.data.mapping

import android.util.MalformedJsonException
import app.data.converters.ResultsSummaryConverter
import app.mapping.toQuestionnaire
import app.mapping.toQuestionnaireResultsSummary
import app.mapping.toTheme
import ca.alrebex.app.business.models.QuestionnaireResultsSummary
import com.syvetro.fx.api.rad.models.QuestionnaireResultSummariesDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.resources.api.ResourcesService

class ResultsSummaryMapper(private val resourcesService: ResourcesService) :
    ResultsSummaryConverter<ObjectDocDTO<QuestionnaireResultSummariesDTO>> {

    override fun convert(dto: ObjectDocDTO<QuestionnaireResultSummariesDTO>): QuestionnaireResultsSummary {
        val dataDto = dto.data
        val theme =
            dataDto?.nextQuestionnaire?.style?.toTheme(resourcesService)
        // Without a theme there is no next questionnaire; with one, it is built with an empty
        // question list and the flag set to true.
        val nextQuestionnaire = if (theme != null) {
            dataDto?.nextQuestionnaire?.toQuestionnaire(theme, arrayListOf(), true)
        } else {
            null
        }
        // Only the first model is used; missing data or an empty model list throws
        // MalformedJsonException.
        return dataDto?.models?.firstOrNull()?.toQuestionnaireResultsSummary(
            nextQuestionnaire,
            resourcesService
        )
            ?: throw MalformedJsonException("JSON does not respect JSON Api specifications")

    }
}
