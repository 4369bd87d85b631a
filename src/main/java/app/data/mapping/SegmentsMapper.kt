/*
 * Maps a JSON:API segments document to QuestionnaireSegments, converting each model to a user
 * segment.
 */
package app.data.mapping

import app.data.converters.SegmentsConverter
import app.mapping.toUserSegment
import ca.alrebex.app.business.models.QuestionnaireSegments
import com.syvetro.fx.api.rad.models.QuestionnaireSegmentsDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO

class SegmentsMapper: SegmentsConverter<ObjectDocDTO<QuestionnaireSegmentsDTO>> {

    override fun convert(dto: ObjectDocDTO<QuestionnaireSegmentsDTO>): QuestionnaireSegments {
        // Missing data never throws here; it yields an empty segment id and an empty segment list.
        return QuestionnaireSegments(
            dto.data?.userSegmentId?: "",
            dto.data?.models?.map { it.toUserSegment() } ?: listOf()
        )
    }
}
