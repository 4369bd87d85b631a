/*
 * Builds one AnswerDTO for several picked choices, listing each choice's id in their given order
 * under the stringified question id.
 */
package app.data.mapping

import app.data.converters.AnswerChoicesFactory
import ca.alrebex.app.business.models.AnswerChoice
import com.syvetro.fx.api.rad.models.AnswerDTO

class AnswerChoicesFactoryImpl : AnswerChoicesFactory<AnswerDTO> {
    override fun create(questionnaireId: String, questionId: Int, answerChoices: List<AnswerChoice>): AnswerDTO {
        // The first choice's progressionType stands for the whole list; an empty list falls back
        // to 2.
        return AnswerDTO(
            questionnaireId = questionnaireId,
            questionId = questionId.toString(),
            answers = answerChoices.map { it.id },
            progressionType = if (answerChoices.isEmpty()) 2 else answerChoices[0].progression.progressionType
        )
    }
}
