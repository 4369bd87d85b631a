/*
 * Pushes Snackbars in from the sides and up from the bottom, using a dedicated bottom-margin
 * dimension, each time CoordinatorLayout asks the attached view about a sibling dependency.
 */
package ca.alrebex.app.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ca.alrebex.app.android.R
import com.google.android.material.snackbar.Snackbar

class SnackbarBottomNavigationBehavior<V : View>(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    @SuppressLint("RestrictedApi")
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        dependency.also {
            if (it is Snackbar.SnackbarLayout) {
                applySnackbarMargins(child, it)
            }
        }

        // The base answer is false, so this Behavior does not become a real dependency of the
        // Snackbar.
        return super.layoutDependsOn(parent, child, dependency)
    }

    private fun applySnackbarMargins(child: View, dependency: Snackbar.SnackbarLayout) {
        // Params from another layout type are left alone, since the cast below would otherwise
        // fail.
        if (dependency.layoutParams !is CoordinatorLayout.LayoutParams) {
            return
        }

        val oldParams = dependency.layoutParams as CoordinatorLayout.LayoutParams
        oldParams.apply {
            val margin = child.context.resources.getDimension(R.dimen.snackbar_side_margin).toInt()
            setMargins(
                margin,
                0,
                margin,
                child.context.resources.getDimension(R.dimen.snackbar_bottom_margin).toInt()
            )
        }

        // Reassigning the params makes the Snackbar request a new layout with the changed margins.
        dependency.layoutParams = oldParams
    }
}
