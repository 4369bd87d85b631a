/*
 * Names four grades of an answer: all good, all wrong, some good, or one good.
 */
package ca.alrebex.app.android.state

enum class AnswerScore {
    ALL_GOOD,
    ALL_WRONG,
    SOME_GOOD,
    ONE_GOOD
}
