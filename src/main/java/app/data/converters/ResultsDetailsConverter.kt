package app.data.converters

import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireResultsDetails

/**
 * Contract to convert model to [QuestionnaireResultsDetails]
 */
interface ResultsDetailsConverter<T> {
    /**
     * The questionnaire is given alongside the model so the details can be tied to it.
     */
    fun convert(questionnaire: Questionnaire, model: T): QuestionnaireResultsDetails
}
