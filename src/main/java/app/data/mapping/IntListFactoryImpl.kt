package app.data.mapping

import app.data.converters.IntListFactory
import com.syvetro.fx.api.rad.models.AnswerDTO

class IntListFactoryImpl : IntListFactory<AnswerDTO> {
    /**
     * Range values are sent as strings. progressionType is passed through unchanged.
     */
    override fun create(questionnaireId: String, questionId: Int, values: List<Int>, progressionType: Int) = AnswerDTO(
        questionnaireId = questionnaireId,
        questionId = questionId.toString(),
        answers = values.map { it.toString() },
        progressionType = progressionType
    )
}
