package ca.alrebex.app.balldropper.physics

import ca.alrebex.app.balldropper.shape.Shape

import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.FixtureDef

/**
 * How Physics builds the body of a view: its outline, fixture and body definitions. The shape and
 * position are filled in from the view when the body is made.
 */
class PhysicsConfig(val shape: Shape, val fixtureDef: FixtureDef, val bodyDef: BodyDef)
