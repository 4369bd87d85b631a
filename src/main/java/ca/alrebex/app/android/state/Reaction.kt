/*
 * Six reactions, each carrying an integer value equal to its declaration order.
 */
package ca.alrebex.app.android.state

enum class Reaction(val value: Int) {
    HAHA(0),
    SAD(1),
    ANGRY(2),
    LIKE(3),
    LOVE(4),
    WOW(5)
}
