/*
 * Contract to convert a DTO of type T to QuestionnaireSegments.
 */
package app.data.converters

import ca.alrebex.app.business.models.QuestionnaireSegments

interface SegmentsConverter<T> {
    fun convert(dto: T): QuestionnaireSegments
}
