package ca.alrebex.app.balldropper.shape

import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.World

/**
 * Static walls around the area of a view, laid just outside it.
 */
object Boundary {

    private const val THICKNESS = 1f

    enum class Side {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    /**
     * Adds the wall of [side] for an area of [width] x [height] metres with its origin at the top
     * left. The side walls reach one height above the top, so balls dropped from there stay inside.
     */
    fun create(world: World, side: Side, width: Float, height: Float): Body {
        val t = THICKNESS
        // Centre x, centre y, half width and half height of the wall.
        val (x, y, hw, hh) = when (side) {
            Side.TOP -> floatArrayOf(width / 2, -t / 2, width / 2 + t, t / 2)
            Side.BOTTOM -> floatArrayOf(width / 2, height + t / 2, width / 2 + t, t / 2)
            Side.LEFT -> floatArrayOf(-t / 2, 0f, t / 2, height)
            Side.RIGHT -> floatArrayOf(width + t / 2, 0f, t / 2, height)
        }
        val body = world.createBody(BodyDef().apply { position.set(x, y) })
        body.createFixture(PolygonShape().apply { setAsBox(hw, hh) }, 0f)
        return body
    }
}
