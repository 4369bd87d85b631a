package app.data.converters

import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails

/**
 * Contract to convert a DTO to [QuestionnaireResultsDetails]
 */
interface ResultsDetailsConverter<T> {
    /**
     * The questionnaire is given alongside the DTO so the details can be tied to it.
     */
    fun convert(questionnaire: Questionnaire, dto: T): QuestionnaireResultsDetails
}
