package com.syvetro.fx.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * Calls the given function when the ValueAnimator's animation ends
 *
 * @param onAnimationEnd called function when the animation ends
 */
fun ValueAnimator.addEndListener(onAnimationEnd: (animation: Animator) -> Unit) {
    // The listener is never removed, so the callback runs on every end, including the end that
    // follows cancel().
    this.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke(animation)
        }
    })
}
