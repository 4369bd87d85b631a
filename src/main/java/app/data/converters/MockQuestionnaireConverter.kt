package app.data.converters

import ca.alrebex.app.business.models.Questionnaire

/**
 * Contract to convert model to [Questionnaire]
 */
interface MockQuestionnaireConverter<T> {
    /**
     * Converts a mock model of type T to a Questionnaire.
     */
    fun convert(model: T): Questionnaire
}
