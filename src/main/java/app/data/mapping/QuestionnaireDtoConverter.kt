/*
 * Turns a questionnaire document from the API into the business Questionnaire by pairing each
 * question with the progressions that its reference in the questionnaire detail lists. convert
 * maps the questions through toQuestions, requires a theme built from the document style, keeps
 * only questions whose ids appear in data.questions, and derives the completed flag. Inside
 * toQuestions, a choice or range is kept only when a progression has the same id, so one without a
 * match is silently left out. Missing document data or style makes convert throw
 * MalformedJsonException.
 */
package app.data.mapping

import android.util.MalformedJsonException
import app.data.converters.MockQuestionnaireConverter
import app.mapping.toAnswerChoice
import app.mapping.toAnswerRange
import app.mapping.toComplement
import app.mapping.toProgression
import app.mapping.toQuestion
import app.mapping.toQuestionnaire as toQuestionnaireDto
import app.mapping.toTheme
import ca.alrebex.app.business.models.AnswerChoice
import ca.alrebex.app.business.models.Question
import ca.alrebex.app.business.models.Questionnaire
import ca.alrebex.app.business.models.QuestionnaireStatus
import com.syvetro.fx.api.rad.CardStyle
import com.syvetro.fx.api.rad.models.QuestionDTO
import com.syvetro.fx.api.rad.models.QuestionnaireDTO
import com.syvetro.fx.api.rad.models.base.ObjectDocDTO
import com.syvetro.fx.resources.api.ResourcesService
import com.syvetro.fx.util2.orFalse

class QuestionnaireDtoConverter(
    val resourcesService: ResourcesService
) : MockQuestionnaireConverter<ObjectDocDTO<QuestionnaireDTO>> {

    /**
     * A null questions list gives an empty result, and a question whose theme cannot be built from
     * data.style maps to null and is dropped.
     */
    private fun ObjectDocDTO<QuestionnaireDTO>.toQuestions(questions: List<QuestionDTO>?): List<Question> =
        questions
            ?.mapNotNull { dto ->
                val ref = data?.questionnaireDetail?.questionReferences?.find { it.questionId == dto.id }
                // Progressions come from the reference whose questionId equals this question's id;
                // with no such reference the list is empty.
                val progressions = ref?.progressions.orEmpty()

                val answerChoices =
                    when (dto.questionWriteWidgetType) {
                        CardStyle.FREE_TEXT.value -> {
                            // Free-text questions use only the first progression, so their
                            // reference must list at least one; an empty list throws here.
                            val progression = progressions[0].toProgression()
                            AnswerChoice.getFreeTextChoices("", progression)
                        }
                        else ->
                            dto.questionDetail?.answerChoices?.mapIndexedNotNull { index, answerChoiceDTO ->
                                val progression = progressions.find { it.id == answerChoiceDTO.id }?.toProgression()
                                progression?.let {
                                    // Validity is the validationSequence entry at the choice's
                                    // original index, which mapIndexedNotNull keeps even after
                                    // earlier choices are dropped; a null sequence gives false.
                                    val isValid = dto.questionDetail?.validationSequence?.get(index).orFalse()
                                    // More than one true entry makes the question multiple-choice:
                                    // for [true, false, true] the count is 2.
                                    val isMultipleChoice = (dto.questionDetail?.validationSequence?.filter { it } ?: emptyList()).size > 1
                                    answerChoiceDTO.toAnswerChoice(
                                        progression,
                                        isValid,
                                        isMultipleChoice,
                                        dto.questionDetail?.leftCaption,
                                        dto.questionDetail?.rightCaption
                                    )
                                }
                            }.orEmpty()
                    }

                // The range flagged as the expected answer by the question's validation range id
                val validationRange =
                    dto.questionDetail?.answerRanges?.find { dto.questionDetail?.validationRangeId == it.id }
                // The expected range is kept only when a progression matches its id, and is then
                // built with its flag set to true.
                val leftRange = progressions.find {
                    it.id == validationRange?.id
                }?.toProgression()?.let { progression ->
                    validationRange?.toAnswerRange(
                        progression,
                        true
                    )
                }

                val question =
                    data?.style?.toTheme(resourcesService)?.let { theme ->
                        dto.toQuestion(
                            data?.id ?: 0,
                            answerChoices,
                            (dto.questionDetail?.answerRanges ?: emptyList()).mapNotNull { answerRangeDTO ->
                                val progressionRange = progressions.find { it.id == answerRangeDTO.id }?.toProgression()
                                progressionRange?.let {
                                    // Only a range whose id equals the expected range's id gets
                                    // true.
                                    answerRangeDTO.toAnswerRange(progressionRange, answerRangeDTO.id == leftRange?.id)
                                }
                            },
                            theme.let { theme -> dto.complement?.toComplement(theme) },
                            answerChoices.filter { it.isRightAnswer == true },
                            leftRange,
                            // Number of answers expected: all cards when stacked, right answers for other multi cards
                            (if (CardStyle.isMultiCard(dto.questionWriteWidgetType)) {
                                // Example: a stacked multi-card question with 4 choices expects 4
                                // answers, while a non-stacked multi-card one with 2 right choices
                                // expects 2.
                                if (CardStyle.isStackedCards(dto.questionWriteWidgetType)) {
                                    answerChoices.size
                                } else {
                                    (answerChoices.filter {
                                        it.isRightAnswer == true
                                    }).size
                                }
                            } else {
                                1
                            })
                        )
                    }
                question
            }.orEmpty()

    override fun convert(model: ObjectDocDTO<QuestionnaireDTO>): Questionnaire {
        val questions = model.toQuestions(model.data?.questions)
        val theme = model.data?.style?.toTheme(resourcesService)
            ?: throw MalformedJsonException("JSON does not respect JSON Api specifications")
        val questionIds = model.data?.questions?.map { it.id } ?: emptyList()
        // Keeps only mapped questions whose id matches an id in data.questions.
        val filteredQuestions = questions.filter { question -> questionIds.contains(question.id) }
        val submissionCount = model.data?.userAnswerCount ?: 0
        // Completed needs both the COMPLETED status value and at least one recorded answer, so
        // COMPLETED with a count of 0 stays false.
        val isCompleted = model.data?.status == QuestionnaireStatus.COMPLETED.value && submissionCount > 0
        return model.data?.toQuestionnaireDto(theme, ArrayList(filteredQuestions), isCompleted)
            ?: throw MalformedJsonException("JSON does not respect JSON Api specifications")
    }
}
