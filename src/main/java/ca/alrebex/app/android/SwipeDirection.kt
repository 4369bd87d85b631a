/*
 * Two horizontal swipe directions, RIGHT then LEFT in ordinal order.
 */
package ca.alrebex.app.android

enum class SwipeDirection {

    RIGHT,

    LEFT

}
