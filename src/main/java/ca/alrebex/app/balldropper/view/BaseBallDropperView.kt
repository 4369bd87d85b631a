package ca.alrebex.app.balldropper.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

import ca.alrebex.app.balldropper.physics.Physics

/**
 * A frame whose children are moved by [physics]. Children sit at the top left and are placed
 * through x and y.
 */
abstract class BaseBallDropperView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected lateinit var physics: Physics
        private set

    init {
        initialize(attrs)
    }

    /**
     * Called once from the constructor; subclasses read their attributes around it.
     */
    open fun initialize(attrs: AttributeSet?) {
        physics = Physics(this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        physics.drawDebug(canvas)
    }
}
