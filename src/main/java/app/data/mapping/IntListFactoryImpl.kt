package app.data.mapping

import app.data.converters.IntListFactory
import com.syvetro.fx.api.rad.models.AnswerDTO

class IntListFactoryImpl : IntListFactory<AnswerDTO> {
    /**
     * Range values are sent as strings. progressionId is passed through as the progressionType.
     */
    override fun create(questionnaireId: String, questionId: Int, answerRanges: List<Int>, progressionId: Int) = AnswerDTO(
        questionnaireId = questionnaireId,
        questionId = questionId.toString(),
        answers = answerRanges.map { it.toString() },
        progressionType = progressionId
    )
}
