/*
 * Immutable record pairing one question with the user's answers and aggregate figures, usable
 * wherever the shared questionnaire content interface is expected.
 */
package ca.alrebex.app.business.models

import ca.alrebex.app.business.models.contracts.QuestionnaireContentInterface

/**
 * Only userAnswers and progression are non-null, so consumers must handle absent counts, range,
 * value, sample size, image and text.
 */
data class QuestionResult ( val questionnaireId: Int,
                            val question: Question,
                            val userRightAnswerCount: Int?,
                            val userAnswers: List<AnswerResult>,
                            val userAnswerRange: AnswerRange?,
                            val userAnswerValue: Int?,
                            val sampleSize: Int?,
                            val imageUrl: String?,
                            val imageAlt: String?,
                            val freeText: String?,
                            val progression: Progression) : QuestionnaireContentInterface
