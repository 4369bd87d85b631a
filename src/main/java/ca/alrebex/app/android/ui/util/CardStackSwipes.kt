package ca.alrebex.app.android.ui.util

import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection

/**
 * Swipe the front card out from code, as if the user had swiped it; an empty stack does nothing.
 */
fun CardStackView.swipeLeft() = swipe(SwipeDirection.Left)

fun CardStackView.swipeRight() = swipe(SwipeDirection.Right)

fun CardStackView.swipeTop() = swipe(SwipeDirection.Top)

fun CardStackView.swipeBottom() = swipe(SwipeDirection.Bottom)
