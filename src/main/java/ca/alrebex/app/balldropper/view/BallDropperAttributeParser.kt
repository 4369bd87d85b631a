/*
 * Builds a BallConfig from a view's XML attributes. parse obtains the styled attribute array for
 * Styleable.ballDropperView and hands it to three readers. Each reader overwrites only the config
 * fields whose attribute is present, so absent attributes keep BallConfig's defaults. The array is
 * recycled after all readers return.
 */
package ca.alrebex.app.balldropper.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import ca.alrebex.app.balldropper.Styleable
import ca.alrebex.app.balldropper.config.BallConfig
import ca.alrebex.app.balldropper.shape.Shape

import physics.world.dynamics.Behavior

object BallDropperAttributeParser {

    fun parse(context: Context, attrs: AttributeSet?): BallConfig {
        val config = BallConfig()
        // recycle is chained after also, so the TypedArray is released only once every reader has
        // finished; nothing may read it afterwards.
        context.obtainStyledAttributes(attrs, Styleable.ballDropperView).also {
            readShape(it, config)
            readBehavior(it, config)
            readPhysics(it, config)
        }.recycle()

        return config
    }

    private fun readShape(a: TypedArray, config: BallConfig) {
        if (a.hasValue(Styleable.shape))
            // Only the value 1 selects CIRCLE; any other integer, 0 included, gives RECTANGLE.
            config.setShape(if (a.getInt(Styleable.shape, 0) == 1) Shape.CIRCLE else Shape.RECTANGLE)
        if (a.hasValue(Styleable.size))
            config.setSize(a.getDimensionPixelSize(Styleable.size, -1))
    }

    private fun readBehavior(a: TypedArray, config: BallConfig) {
        if (a.hasValue(Styleable.behavior))
            // The stored integer is used directly as an index into Behavior.values(), so attribute
            // values must follow the enum's declaration order.
            config.behaviorSettings().type =
                Behavior.values()[a.getInt(Styleable.behavior, Behavior.DYNAMIC.ordinal)]
        if (a.hasValue(Styleable.outOfBoundsBehavior))
            config.behaviorSettings().outOfBoundsBehavior = a.getBoolean(Styleable.outOfBoundsBehavior, false)
    }

    private fun readPhysics(a: TypedArray, config: BallConfig) {
        // Each -1.0f default is never returned, because hasValue is checked first.
        if (a.hasValue(Styleable.linearDamping))
            config.physicsSettings().linearDamping =
                a.getFloat(Styleable.linearDamping, -1.0f)
        if (a.hasValue(Styleable.restitution))
            config.physicsSettings().restitution =
                a.getFloat(Styleable.restitution, -1.0f)
        if (a.hasValue(Styleable.density))
            config.physicsSettings().density =
                a.getFloat(Styleable.density, -1.0f)
    }
}
