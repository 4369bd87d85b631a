package ca.alrebex.app.balldropper.shape

/**
 * Outline of a ball's body. BallDropperView compares ball_shape with the ordinals, so 0 is a circle.
 */
enum class Shape {
    CIRCLE,
    RECTANGLE
}
