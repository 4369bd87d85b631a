/*
 * Card steps: CardStage's names plus SOURCE_CARD and QUESTION.
 */
package ca.alrebex.app.android

enum class CardStep {

    UNDEFINED,

    SOURCE_CARD,

    INTRO,

    QUESTION,

    RESULT,

    COMPLEMENT

}
