/*
 * Turns a QuestionnairesMDO into a plain list of newly built QuestionnaireMDO instances.
 */
package com.syvetro.fx.mock.rad.models

/**
 * A null questionnaires list gives an empty list, never null.
 */
fun QuestionnairesMDO.mapItemsToMDO() = questionnaires?.map {
    // Arguments are passed by position, so their order must match the QuestionnaireMDO
    // constructor. Nested values such as questions are passed as the same references.
    QuestionnaireMDO(
        it.id,
        it.type,
        it.name,
        it.description,
        it.mediaUrl,
        it.dossierId,
        it.statsMinimumSampleSize,
        it.publishAt,
        it.imageRatios,
        it.dossier,
        it.style,
        it.questions,
        it.startingQuestionId,
        it.questionnaireType,
        it.userAnswerCount,
        it.remainingAnswerCount,
        it.theme,
        it.subTheme,
    )
} ?: listOf()
