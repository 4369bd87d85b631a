package physics.world.dynamics

/**
 * How a ball's body moves. The attribute integer is read as an ordinal, so the order follows the
 * JBox2D body types.
 */
enum class Behavior {
    STATIC,
    KINEMATIC,
    DYNAMIC
}
