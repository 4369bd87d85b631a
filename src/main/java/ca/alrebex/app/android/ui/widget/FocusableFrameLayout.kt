package ca.alrebex.app.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A FrameLayout that consumes its touch events and keeps its parent from intercepting them
 */
class FocusableFrameLayout
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Returning true claims the whole gesture. Asking the parent not to intercept keeps scrolling
    // containers from taking it over.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }
}
