package app.data.converters

import ca.alrebex.app.business.models.QuestionnaireResultsSummary

/**
 * Contract to convert a DTO to [QuestionnaireResultsSummary]
 */
interface ResultsSummaryConverter<T> {
    /**
     * Converts a DTO of type T to a QuestionnaireResultsSummary.
     */
    fun convert(dto: T): QuestionnaireResultsSummary
}
