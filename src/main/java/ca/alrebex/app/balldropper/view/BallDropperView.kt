/*
 * Places ball views above the top edge of this view and keeps their number in step with a
 * requested count, using bodies from the inherited physics helper. Each ball takes a counter value
 * that serves as its view id and, prefixed with "ball", as the user data of its body and fixture,
 * which is the key in every map and set here. A ball moves from pendingBalls to activeBalls when
 * onBodyCreated reports its body; shrinking turns active bodies into sensors in inactiveBalls, and
 * onCollisionExited later destroys them and removes their views. Count changes go through
 * updateBallCountAsync, which passes each one with a single-permit semaphore to
 * Synchronizer.runExclusive.
 */
package ca.alrebex.app.balldropper.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ca.alrebex.app.balldropper.R
import ca.alrebex.app.balldropper.physics.Physics
import ca.alrebex.app.balldropper.physics.PhysicsConfig
import ca.alrebex.app.balldropper.shape.Boundary
import ca.alrebex.app.balldropper.shape.Shape
import ca.alrebex.app.balldropper.util.Synchronizer

import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef

import java.util.concurrent.Semaphore

class BallDropperView(context: Context, attrs: AttributeSet?) : BaseBallDropperView(context, attrs) {

    private var ballSize = 0.0f
    private var ballImageRes = 0
    private var bounciness = 0.0f
    private var friction = 0.0f
    private var density = 0.0f
    private var spawnAngle = 0.0f
    private var ballShape = 0
    var ballColor = 0
    private var linearDamping = 0.0f
    private var angularDamping = 0.0f
    private var gravityScale = 0.0f

    var debugLog = false
    var showDebugDraw = false

    /**
     * A ball's view id, body user data and fixture user data all read this value before
     * createFixtureDef increments it, so each ball advances it by one.
     */
    private var ballIdCounter = 0

    /**
     * Balls whose body exists and collides normally; filled only in onBodyCreated and drained by
     * setBallCount.
     */
    private val activeBalls = HashMap<String, Body>()
    private val deactivatedBalls = HashMap<String, Body>()
    /**
     * Sensor bodies waiting to be destroyed once a contact with a ball that isn't active ends.
     */
    private val inactiveBalls = HashMap<String, Body>()
    /**
     * Ids of balls whose view was added but whose body onBodyCreated hasn't reported yet;
     * setBallCount counts them so repeated calls don't add the same balls twice.
     */
    private val pendingBalls = HashSet<String>()

    private val updateLock = Semaphore(1, true)

    private fun createFixtureDef(): FixtureDef {
        return FixtureDef().apply {
            friction = this@BallDropperView.friction
            density = this@BallDropperView.density
            restitution = bounciness
            userData = "ball${ballIdCounter}"
            // Incrementing only here, after the view and body def have read the counter, keeps all
            // three ids of one ball equal; with the counter at 3 the ball gets view id 3 and
            // "ball3", and the next ball gets 4.
            ballIdCounter++
        }
    }

    private fun addBallView(idx: Int) {
        val ball = createBallView(idx)
        addView(ball)
        val ballType = if (ballShape == 0) Shape.CIRCLE else Shape.RECTANGLE
        // Registered as pending before its body exists, so a setBallCount call in between already
        // counts it.
        pendingBalls.add("ball${ballIdCounter}")
        // The body def is built before the fixture def advances the counter, so both get the
        // same number.
        val bodyDef = createBodyDef()
        val constructData = PhysicsConfig(ballType, createFixtureDef(), bodyDef)
        Physics.setPhysicsConfig(ball, constructData)
    }

    /**
     * Copies the attribute values into the physics helper, so it has to run after readAttributes.
     */
    private fun configurePhysics() {
        physics.linearDamping = linearDamping
        physics.angularDamping = angularDamping
        physics.gravityScale = gravityScale
        physics.debugDraw = showDebugDraw
        physics.boundarySide = Boundary.Side.TOP
    }

    private fun createBodyDef(): BodyDef {
        return BodyDef().apply {
            type = BodyType.DYNAMIC
            allowSleep = true
            userData = "ball${ballIdCounter}"
        }
    }

    /**
     * Fills the ball fields from the XML attributes, falling back to the default in each call, for
     * example bounciness 0.2, friction 0.3 and gravity scale 0.5.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BallDropperView, 0, 0)
        try {
            ballSize = typedArray.getDimension(R.styleable.BallDropperView_ball_size, context.resources.getDimension(R.dimen.default_ball_size))
            ballColor = typedArray.getColor(R.styleable.BallDropperView_ball_color, ContextCompat.getColor(context, R.color.default_ball_color))
            ballImageRes = typedArray.getResourceId(R.styleable.BallDropperView_ball_image_resource, R.drawable.ball_circle)
            bounciness = typedArray.getFloat(R.styleable.BallDropperView_ball_bounciness, 0.2f)
            friction = typedArray.getFloat(R.styleable.BallDropperView_ball_friction, 0.3f)
            density = typedArray.getFloat(R.styleable.BallDropperView_ball_density, 0.2f)
            spawnAngle = typedArray.getFloat(R.styleable.BallDropperView_ball_spawn_angle, 0f)
            ballShape = typedArray.getInt(R.styleable.BallDropperView_ball_shape, 0)
            linearDamping = typedArray.getFloat(R.styleable.BallDropperView_ball_linear_damping, 0.5f)
            angularDamping = typedArray.getFloat(R.styleable.BallDropperView_ball_angular_damping, 0.3f)
            gravityScale = typedArray.getFloat(R.styleable.BallDropperView_ball_gravity_scale, 0.5f)
            showDebugDraw = typedArray.getBoolean(R.styleable.BallDropperView_show_debug, false)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
    }

    private fun createBallView(idx: Int): ImageView {
        val imageView = ImageView(context).apply {
            if (ballImageRes != -1)
                setImageResource(ballImageRes)
            else
                setImageResource(if (ballShape == Shape.RECTANGLE.ordinal) R.drawable.ball_rectangle else R.drawable.ball_circle)
            if (ballColor != 0) setColorFilter(ballColor)
            layoutParams = LinearLayout.LayoutParams(ballSize.toInt(), ballSize.toInt())
            // The view id equals the counter, which is how onCollisionExited finds the view again
            // through findViewById.
            id = ballIdCounter
            // If this view's width is still 0, the balls cluster around x = 0 instead of the
            // centre.
            val dw = this@BallDropperView.width
            val w1 = layoutParams.width.toFloat()
            // h1 sets the vertical spacing above the top edge: with h1 = 100, even idx 0 and 2
            // start at y = -100 and -300, odd idx 1 and 3 at -240 and -320, so paired balls don't
            // start at the same height.
            val h1 = layoutParams.height.toFloat()

            // randomX lies in [-w1/2, w1/2). With dw = 1000 and w1 = 100, even idx put the left
            // edge at 510 and odd idx at 390 before that shift, so the two columns sit on either
            // side of the centre.
            val randomX = ((Math.random() * 2 * w1).toFloat() - w1) * 0.5f
            x = when (idx % 2) {
                0 -> {
                    // Ball on the right
                    dw / 2f + w1 * 0.1f + randomX
                }
                else -> {
                    // Ball on the left
                    dw / 2f - w1 - w1 * 0.1f + randomX
                }
            }
            //just for more variety, in case of multiple balls
            //don't let them fall over
            y = if (idx % 2 == 0) -h1 - h1 * idx else -h1 * 2 - h1 * 0.4f * idx
            if (debugLog) Log.d("BallDropperView", "Position (x:${x.toInt()}, y: y:${y.toInt()})")
        }
        return imageView
    }

    private fun setupPhysicsListeners() {
        physics.setOnBodyCreatedListener(object : Physics.OnBodyCreatedListener {
            override fun onBodyCreated(view: View, body: Body) {
                val id = body.userData.toString()
                pendingBalls.remove(id)
                // A body already marked for deletion stays a sensor, so it passes through other
                // balls instead of colliding until its contact ends.
                if (inactiveBalls.containsKey(id)) {
                    if (debugLog) Log.d("BallDropperView", "onBodyCreated::$id should be deleted after collision")
                    body.fixtureList?.setSensor(true)
                } else if (deactivatedBalls.containsKey(id)) {
                    if (debugLog) Log.d("BallDropperView", "onBodyCreated::Deactivating $id")
                    body.fixtureList?.setSensor(true)
                    deactivatedBalls.remove(id)
                    inactiveBalls[id] = body
                } else {
                    if (debugLog) Log.d("BallDropperView", "onBodyCreated::Body created ${body.userData}")
                    // Any other new body becomes a normal colliding ball and joins activeBalls.
                    body.fixtureList?.setSensor(false)
                    activeBalls[id] = body
                }
            }
        })
        physics.setOnCollisionListener(object : Physics.OnCollisionListener {
            override fun onCollisionEntered(viewId1: Int, viewId2: Int) {
            }

            override fun onCollisionExited(viewId1: Int, viewId2: Int) {
                val view1 = findViewById<View>(viewId1)
                // Bodies are found through each view's R.id.body_tag tag; a missing view or body
                // yields the id string "null", which matches no map key.
                val body1: Body? = view1?.getTag(R.id.body_tag) as? Body
                val id1 = body1?.userData.toString()
                val view2 = findViewById<View>(viewId2)
                val body2: Body? = view2?.getTag(R.id.body_tag) as? Body
                val id2 = body2?.userData.toString()

                // An inactive ball leaving contact with an active one is kept; only when the other
                // side isn't active is its body destroyed, its entry dropped and its view removed.
                // The next branch tries the same check with the roles swapped.
                if (inactiveBalls.keys.contains(id1) && !activeBalls.keys.contains(id2)) {
                    if (debugLog) Log.d("BallDropperView", "onCollisionExited::Deleting $id1")
                    physics.world!!.destroyBody(body1)
                    inactiveBalls.remove(id1)
                    removeView(view1)
                } else if (inactiveBalls.keys.contains(id2) && !activeBalls.keys.contains(id1)) {
                    if (debugLog) Log.d("BallDropperView", "onCollisionExited::Deleting $id2")
                    physics.world?.destroyBody(body2)
                    inactiveBalls.remove(id2)
                    removeView(view2)
                } else if ((body1?.fixtureList?.isSensor == true) || (body2?.fixtureList?.isSensor == true)) {
                    if (debugLog) Log.e("BallDropperView", "onCollisionExited::Not doing anything with $id1 and $id2 ?")
                }
            }
        })
    }

    /**
     * Shrinking only moves bodies from active to inactive; their views stay until
     * onCollisionExited removes them. activeBalls grows only in onBodyCreated, so added views
     * whose bodies don't exist yet are counted separately when adding.
     */
    private fun setBallCount(newCount: Int) {
        // Pending balls count only toward growth. Example: 3 active and 2 pending with newCount 8
        // adds 3 views; newCount 4 changes nothing; 5 active with newCount 3 deactivates 2.
        val ballPoolCount = activeBalls.size
        val pendingCount = pendingBalls.size
        if (newCount < ballPoolCount) {
            val deactivateCount = ballPoolCount - newCount
            if (debugLog) Log.d("BallDropperView", "updateBallCount::Current count : $ballPoolCount, new count : $newCount, neeed to deactivate $deactivateCount")
            for (i in 1..deactivateCount) {
                // HashMap order is unspecified, so which active balls become sensors is arbitrary.
                val body = activeBalls.values.first()
                activeBalls.remove(body.userData.toString())
                if (debugLog) Log.d("BallDropperView", "updateBallCount::Deactivating ${body.userData}")
                val bodyData = body.fixtureList
                bodyData?.setSensor(true)
                inactiveBalls[body.userData.toString()] = body
            }
        } else if (newCount > ballPoolCount + pendingCount) {
            val addCount = newCount - ballPoolCount - pendingCount
            if (debugLog) Log.d("BallDropperView", "updateBallCount::Current count : $ballPoolCount, new count : $newCount, neeed to add $addCount")
            for (i in 1..addCount) {
                // idx restarts at 0 on each call, so the left/right and height pattern from
                // createBallView repeats for each batch.
                addBallView(i - 1)
            }
        } else {
            if (debugLog) Log.d("BallDropperView", "updateBallCount::Current count : $ballPoolCount is ok")
        }
    }

    /**
     * Attributes are read before the base initialization, and the physics settings and listeners
     * are applied after it.
     */
    override fun initialize(attrs: AttributeSet?) {
        readAttributes(attrs)
        super.initialize(attrs)
        configurePhysics()
        setupPhysicsListeners()
    }

    /**
     * setBallCount is only called from here, so every count change runs under updateLock.
     */
    fun updateBallCountAsync(ballCount: Int) {
        Synchronizer.runExclusive(updateLock) { setBallCount(ballCount) }
    }

    companion object

}
