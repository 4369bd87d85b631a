package ca.alrebex.app.balldropper.physics

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import ca.alrebex.app.balldropper.R
import ca.alrebex.app.balldropper.shape.Boundary
import ca.alrebex.app.balldropper.shape.Shape

import org.jbox2d.callbacks.ContactImpulse
import org.jbox2d.callbacks.ContactListener
import org.jbox2d.collision.Manifold
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.World
import org.jbox2d.dynamics.contacts.Contact

import java.util.WeakHashMap

/**
 * Runs a JBox2D world under the children of [viewGroup]. While the group is attached the world
 * steps once a frame; each laid-out child with a PhysicsConfig gets a body, kept under
 * R.id.body_tag, and follows it. The world is made, with walls on every side but [boundarySide],
 * once the group has a size, and made again with fresh bodies when the size changes. y points down.
 * While every body sleeps the world is looked at only every IDLE_FRAME_MS.
 */
class Physics(private val viewGroup: ViewGroup) {

    interface OnBodyCreatedListener {
        fun onBodyCreated(view: View, body: Body)
    }

    /**
     * Told the ids of the two views whose bodies start or stop touching, after the step; a wall
     * has View.NO_ID.
     */
    interface OnCollisionListener {
        fun onCollisionEntered(viewId1: Int, viewId2: Int)
        fun onCollisionExited(viewId1: Int, viewId2: Int)
    }

    var linearDamping = 0f
    var angularDamping = 0f
    var gravityScale = 1f
    var debugDraw = false

    /**
     * The side left without a wall, through which balls come in; null walls all four.
     */
    var boundarySide: Boundary.Side? = null

    var world: World? = null
        private set

    private val pixelsPerMeter = PIXELS_PER_METER_DP * viewGroup.resources.displayMetrics.density
    private var worldWidth = 0
    private var worldHeight = 0
    private val contacts = ArrayList<Triple<Boolean, Int, Int>>()
    private var onBodyCreatedListener: OnBodyCreatedListener? = null
    private var onCollisionListener: OnCollisionListener? = null
    private val debugPaint = Paint().apply { style = Paint.Style.STROKE }

    private val frame = object : Runnable {
        override fun run() {
            if (!viewGroup.isAttachedToWindow) return
            if (step()) viewGroup.postOnAnimation(this) else viewGroup.postDelayed(this, IDLE_FRAME_MS)
        }
    }

    init {
        viewGroup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.postOnAnimation(frame)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.removeCallbacks(frame)
            }
        })
    }

    fun setOnBodyCreatedListener(listener: OnBodyCreatedListener) {
        onBodyCreatedListener = listener
    }

    fun setOnCollisionListener(listener: OnCollisionListener) {
        onCollisionListener = listener
    }

    /**
     * Returns whether anything moves, or waits for its body.
     */
    private fun step(): Boolean {
        val width = viewGroup.width
        val height = viewGroup.height
        if (width == 0 || height == 0) return false
        if (world == null || width != worldWidth || height != worldHeight) createWorld(width, height)
        val world = world!!
        var moving = false
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.getTag(R.id.body_tag) == null && configs.containsKey(child)) {
                if (child.isLaidOut) createBody(world, child) else moving = true
            }
        }
        world.step(TIME_STEP, VELOCITY_ITERATIONS, POSITION_ITERATIONS)
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            val body = child.getTag(R.id.body_tag) as? Body ?: continue
            child.x = body.position.x * pixelsPerMeter - child.width / 2f
            child.y = body.position.y * pixelsPerMeter - child.height / 2f
            child.rotation = Math.toDegrees(body.angle.toDouble()).toFloat()
            moving = moving || body.isAwake
        }
        // Listeners may destroy bodies, which the world allows only outside the step.
        val events = contacts.toList()
        contacts.clear()
        for ((entered, id1, id2) in events) {
            if (entered) onCollisionListener?.onCollisionEntered(id1, id2)
            else onCollisionListener?.onCollisionExited(id1, id2)
        }
        if (debugDraw) viewGroup.invalidate()
        return moving
    }

    private fun createWorld(width: Int, height: Int) {
        worldWidth = width
        worldHeight = height
        contacts.clear()
        world = World(Vec2(0f, GRAVITY)).apply {
            setContactListener(object : ContactListener {
                override fun beginContact(contact: Contact) = record(contact, true)
                override fun endContact(contact: Contact) = record(contact, false)
                override fun preSolve(contact: Contact, oldManifold: Manifold) {}
                override fun postSolve(contact: Contact, impulse: ContactImpulse) {}
            })
            for (side in Boundary.Side.values()) {
                if (side != boundarySide) Boundary.create(this, side, width / pixelsPerMeter, height / pixelsPerMeter)
            }
        }
        // Bodies of the old world are gone; each child gets a new one where it stands.
        for (i in 0 until viewGroup.childCount) viewGroup.getChildAt(i).setTag(R.id.body_tag, null)
    }

    private fun createBody(world: World, view: View) {
        val config = configs.getValue(view)
        val halfWidth = view.width / 2f / pixelsPerMeter
        val halfHeight = view.height / 2f / pixelsPerMeter
        config.fixtureDef.shape = when (config.shape) {
            Shape.CIRCLE -> CircleShape().apply { radius = halfWidth }
            Shape.RECTANGLE -> PolygonShape().apply { setAsBox(halfWidth, halfHeight) }
        }
        config.bodyDef.position.set(view.x / pixelsPerMeter + halfWidth, view.y / pixelsPerMeter + halfHeight)
        config.bodyDef.angle = Math.toRadians(view.rotation.toDouble()).toFloat()
        config.bodyDef.linearDamping = linearDamping
        config.bodyDef.angularDamping = angularDamping
        config.bodyDef.gravityScale = gravityScale
        val body = world.createBody(config.bodyDef)
        body.createFixture(config.fixtureDef)
        view.setTag(R.id.body_tag, body)
        onBodyCreatedListener?.onBodyCreated(view, body)
    }

    private fun record(contact: Contact, entered: Boolean) {
        val bodyA = contact.fixtureA.body
        val bodyB = contact.fixtureB.body
        // A sensor wakes nothing it passes; a ball it held up may sleep in the air until woken.
        if (!entered) {
            bodyA.isAwake = true
            bodyB.isAwake = true
        }
        contacts.add(Triple(entered, viewIdOf(bodyA), viewIdOf(bodyB)))
    }

    private fun viewIdOf(body: Body): Int {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.getTag(R.id.body_tag) === body) return child.id
        }
        return View.NO_ID
    }

    /**
     * With debugDraw on, outlines the bounding box of every fixture.
     */
    fun drawDebug(canvas: Canvas) {
        if (!debugDraw) return
        var body = world?.bodyList
        while (body != null) {
            var fixture = body.fixtureList
            while (fixture != null) {
                val box = fixture.getAABB(0)
                canvas.drawRect(box.lowerBound.x * pixelsPerMeter, box.lowerBound.y * pixelsPerMeter,
                    box.upperBound.x * pixelsPerMeter, box.upperBound.y * pixelsPerMeter, debugPaint)
                fixture = fixture.next
            }
            body = body.next
        }
    }

    companion object {

        private const val PIXELS_PER_METER_DP = 50f
        private const val GRAVITY = 9.8f
        private const val TIME_STEP = 1f / 60f
        private const val VELOCITY_ITERATIONS = 8
        private const val POSITION_ITERATIONS = 3
        private const val IDLE_FRAME_MS = 100L

        private val configs = WeakHashMap<View, PhysicsConfig>()

        /**
         * Gives [view] the config its body is built from, once it is a laid-out child of a
         * physics view group.
         */
        fun setPhysicsConfig(view: View, config: PhysicsConfig) {
            configs[view] = config
        }
    }
}
