package app

import ca.alrebex.app.android.R

/**
 * App-wide constants shared by the mappers.
 */
object AppConstants {
    /**
     * Colour resource used for both text colours of a theme that brings none of its own.
     */
    const val DEFAULT_THEME_COLOR = R.color.white
}
