/*
 * Converts answer choices into AnswerResult entries. Each result's id comes from the choice's
 * position in the list, and its correctness compares the choice's isRightAnswer with whether the
 * choice was picked.
 */
@file:JvmName("AnswerChoiceKt")

package ca.alrebex.app.business.models

import com.syvetro.fx.util2.orFalse

/**
 * isGoodAnswer holds when isRightAnswer.orFalse() equals isUserAnswer, so a right choice that was
 * picked and a wrong one left unpicked both count. For example, index 2 gives id ac--2, and with
 * false and false the result is good. Null percentages become 0.
 */
fun AnswerChoice.toAnswerResult(index: Int, isUserAnswer: Boolean = true): AnswerResult =
    AnswerResult(
        id = "ac--$index",
        answer = this,
        isGoodAnswer = this.isRightAnswer.orFalse() == isUserAnswer,
        isUserAnswer = isUserAnswer,
        userPercentageWhoChooseThisAnswer = userPercentageWhoChooseThisAnswer ?: 0,
        userPercentageWhoDidNotChooseThisAnswer = userPercentageWhoDidNotChooseThisAnswer ?: 0
    )

/**
 * Treats every choice as picked; a null list yields an empty result.
 */
fun List<AnswerChoice>?.toAnswerResults(): List<AnswerResult> =
    (this ?: emptyList()).mapIndexed { index, answerChoice -> answerChoice.toAnswerResult(index) }

/**
 * A choice counts as checked when a user answer has its id, so copies made by cloneAsUserAnswer
 * match too.
 */
fun List<AnswerChoice>?.toAnswerResults(userAnswerChoices: List<AnswerChoice>): List<AnswerResult> =
    (this ?: emptyList()).mapIndexed { index, answerChoice ->
        answerChoice.toAnswerResult(index, userAnswerChoices.any { it.id == answerChoice.id })
    }
