/*
 * Converts a mock questionnaire model into a Questionnaire by walking it top-down through
 * ModelMapper: style to theme, each question to a question, and each answer choice to an answer
 * choice with its progression.
 */
package app.data.mock

import app.data.converters.MockQuestionnaireConverter
import app.mapping.ModelMapper
import ca.alrebex.app.business.models.Questionnaire
import com.syvetro.fx.mock.rad.models.QuestionnaireMDO
import com.syvetro.fx.resources.api.ResourcesService
import java.util.Objects

class MockQuestionnaireMapper : MockQuestionnaireConverter<QuestionnaireMDO> {
    /**
     * Must be assigned before convert is called; otherwise building the theme throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourcesService: ResourcesService

    override fun convert(model: QuestionnaireMDO): Questionnaire {

        // Any answer choice without a progression makes the whole conversion fail with a
        // NullPointerException carrying the message "Progression is null".
        return ModelMapper.toQuestionnaire(
            model = model,
            theme = ModelMapper.toTheme(model.style, resourcesService),
            questions = model.questions.map { question ->
                ModelMapper.toQuestion(
                    model = question,
                    answerChoices = question.answerChoices.map { answerChoice ->
                        ModelMapper.toAnswerChoice(
                            model = answerChoice,
                            progression = Objects.requireNonNull(
                                answerChoice.progression?.let { ModelMapper.toProgression(it) },
                                "Progression is null"
                            ),
                            null,
                            null
                        )
                    },
                    questionnaireId = model.id
                )
            }
        )
    }
}
