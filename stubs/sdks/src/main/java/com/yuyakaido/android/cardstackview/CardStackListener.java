// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry here serves: only the members the app calls.
package com.yuyakaido.android.cardstackview;

/**
 * Told what happens to the top card of a CardStackView.
 */
public interface CardStackListener {

    /** [ratio] runs from 0 (at rest) to 1 (far enough to leave the stack for sure). */
    void onCardDragging(SwipeDirection direction, float ratio);

    void onCardSwiped(SwipeDirection direction);

    void onCardRewound();

    /** The card was let go before the swipe threshold and went back. */
    void onCardCanceled();
}
