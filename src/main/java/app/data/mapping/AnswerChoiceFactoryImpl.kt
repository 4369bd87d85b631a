/*
 * Builds the AnswerDTO sent for one picked choice: the question id becomes a string, the answer
 * list holds only that choice's id, and progressionType is copied from the choice's progression.
 */
package app.data.mapping

import app.data.converters.AnswerChoiceFactory
import ca.alrebex.app.business.models.AnswerChoice
import com.syvetro.fx.api.rad.models.AnswerDTO

class AnswerChoiceFactoryImpl : AnswerChoiceFactory<AnswerDTO> {
    override fun create(questionnaireId: String, questionId: Int, answerChoice: AnswerChoice): AnswerDTO =
        AnswerDTO(
            questionnaireId = questionnaireId,
            questionId = questionId.toString(),
            answers = listOf(answerChoice.id),
            progressionType = answerChoice.progression.progressionType
        )
}
