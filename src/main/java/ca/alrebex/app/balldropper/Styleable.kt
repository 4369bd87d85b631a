package ca.alrebex.app.balldropper

/**
 * The BallDropperView styleable and the indexes of the attributes that BallDropperAttributeParser
 * reads from it.
 */
object Styleable {

    val ballDropperView: IntArray = R.styleable.BallDropperView
    const val shape = R.styleable.BallDropperView_shape
    const val size = R.styleable.BallDropperView_size
    const val behavior = R.styleable.BallDropperView_behavior
    const val outOfBoundsBehavior = R.styleable.BallDropperView_outOfBoundsBehavior
    const val linearDamping = R.styleable.BallDropperView_linearDamping
    const val restitution = R.styleable.BallDropperView_restitution
    const val density = R.styleable.BallDropperView_density
}
