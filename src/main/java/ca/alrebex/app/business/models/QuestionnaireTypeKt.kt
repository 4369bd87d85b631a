/*
 * Null fallbacks: orCollaboration gives COLLABORATION, and orDefault gives CONNAISSANCE.
 */
@file:JvmName("QuestionnaireTypeKt")

package ca.alrebex.app.business.models

fun QuestionnaireType?.orCollaboration(): QuestionnaireType = this ?: QuestionnaireType.COLLABORATION

fun QuestionnaireType?.orDefault(): QuestionnaireType = this ?: QuestionnaireType.CONNAISSANCE
