/*
 * Stages a card can be in: undefined, intro, result or complement.
 */
package ca.alrebex.app.android

enum class CardStage {

    UNDEFINED,

    INTRO,

    RESULT,

    COMPLEMENT

}
