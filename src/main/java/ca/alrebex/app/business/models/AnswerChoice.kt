/*
 * Models a selectable answer with image, explanation, captions, free text and user statistics, and
 * extends Answer by overriding its five shared fields. cloneAsUserAnswer derives a copy marked as
 * the user's pick. getFreeTextChoices builds a fixed two-item list for free-text input. Both leave
 * the correctness flags null.
 */
package ca.alrebex.app.business.models

/**
 * Each override val is also passed to Answer's constructor, so reading a field through Answer or
 * through AnswerChoice gives the same value.
 */
data class AnswerChoice(
    override val id: String,
    override val label: String,
    val imageUrl: String,
    val imageCredit: String,
    val imageAlt: String,
    val explanation: String,
    override val progression: Progression,
    val userPercentageWhoChooseThisAnswer: Int?,
    val userPercentageWhoDidNotChooseThisAnswer: Int?,
    val isUserAnswer: Boolean?,
    val leftCaption: String?,
    val rightCaption: String?,
    val freeText: String?,
    override val isRightAnswer: Boolean?,
    override val isRightAnswerUnique: Boolean?
) : Answer(
    id,
    progression,
    label,
    isRightAnswer,
    isRightAnswerUnique
) {

    /**
     * Copy flagged as the user's answer with both correctness flags set to null. toAnswerResults
     * matches it to its choice by id.
     */
    fun cloneAsUserAnswer() =
        AnswerChoice(
            id,
            label,
            imageUrl,
            imageCredit,
            imageAlt,
            explanation,
            progression,
            userPercentageWhoChooseThisAnswer = userPercentageWhoChooseThisAnswer,
            userPercentageWhoDidNotChooseThisAnswer = userPercentageWhoDidNotChooseThisAnswer,
            isUserAnswer = true,
            leftCaption = leftCaption,
            rightCaption = rightCaption,
            freeText = freeText,
            isRightAnswer = null,
            isRightAnswerUnique = null
        )

    companion object {
        // Always returns exactly two choices, both flagged as the user's answer, with empty
        // labels, image fields, explanation and freeText. The first has the fixed id ft--0, and
        // the second carries the entered text as its id. For example, text "blue" gives the ids
        // ft--0 and blue, and null text gives ft--0 and an empty id.
        fun getFreeTextChoices(text: String?, progression: Progression?): List<AnswerChoice> {
            // A null progression falls back to Progression.generic(), and both choices share that
            // one instance.
            val choiceProgression = progression ?: Progression.generic()
            return listOf(
                AnswerChoice(
                    id = "ft--0",
                    label = "",
                    imageUrl = "",
                    imageCredit = "",
                    imageAlt = "",
                    explanation = "",
                    progression = choiceProgression,
                    userPercentageWhoChooseThisAnswer = null,
                    userPercentageWhoDidNotChooseThisAnswer = null,
                    isUserAnswer = true,
                    leftCaption = null,
                    rightCaption = null,
                    freeText = "",
                    isRightAnswer = null,
                    isRightAnswerUnique = null
                ),
                AnswerChoice(
                    id = text.orEmpty(),
                    label = "",
                    imageUrl = "",
                    imageCredit = "",
                    imageAlt = "",
                    explanation = "",
                    progression = choiceProgression,
                    userPercentageWhoChooseThisAnswer = null,
                    userPercentageWhoDidNotChooseThisAnswer = null,
                    isUserAnswer = true,
                    leftCaption = null,
                    rightCaption = null,
                    freeText = "",
                    isRightAnswer = null,
                    isRightAnswerUnique = null
                )
            )
        }
    }
}
