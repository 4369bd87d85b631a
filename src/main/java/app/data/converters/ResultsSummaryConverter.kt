package app.data.converters

import ca.alrebex.app.business.models.QuestionnaireResultsSummary

/**
 * Contract to convert model to [QuestionnaireResultsSummary]
 */
interface ResultsSummaryConverter<T> {
    /**
     * Converts a model of type T to a QuestionnaireResultsSummary.
     */
    fun convert(model: T): QuestionnaireResultsSummary
}
