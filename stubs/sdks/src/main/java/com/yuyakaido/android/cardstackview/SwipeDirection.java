// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry here serves: only the members the app calls.
package com.yuyakaido.android.cardstackview;

/**
 * Where a card leaves the stack.
 */
public enum SwipeDirection {
    Left,
    Right,
    Top,
    Bottom
}
