package ca.alrebex.app.balldropper.config

import ca.alrebex.app.balldropper.shape.Shape

import physics.world.dynamics.Behavior

/**
 * Ball settings read from XML. The defaults match those of BallDropperView; a size of -1 means
 * none was given.
 */
class BallConfig {

    private var shape = Shape.CIRCLE
    private var size = -1
    private val behaviorSettings = BehaviorSettings()
    private val physicsSettings = PhysicsSettings()

    fun setShape(shape: Shape) {
        this.shape = shape
    }

    fun setSize(size: Int) {
        this.size = size
    }

    fun behaviorSettings(): BehaviorSettings = behaviorSettings

    fun physicsSettings(): PhysicsSettings = physicsSettings

    class BehaviorSettings {
        var type = Behavior.DYNAMIC
        var outOfBoundsBehavior = false
    }

    class PhysicsSettings {
        var linearDamping = 0.5f
        var restitution = 0.2f
        var density = 0.2f
    }
}
