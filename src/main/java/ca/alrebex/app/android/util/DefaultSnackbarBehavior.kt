/*
 * Lets a view in a CoordinatorLayout reposition Snackbars shown beside it by rewriting their
 * margins whenever CoordinatorLayout asks whether the view depends on a sibling. The margin change
 * is a side effect of that query, and the answer itself still comes from the base Behavior.
 */
package ca.alrebex.app.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ca.alrebex.app.android.R
import com.google.android.material.snackbar.Snackbar

class DefaultSnackbarBehavior<V : View>(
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

        // The base implementation returns false, so no dependency is registered and margins are
        // set only during this check.
        return super.layoutDependsOn(parent, child, dependency)
    }

    private fun applySnackbarMargins(child: View, dependency: Snackbar.SnackbarLayout) {
        if (dependency.layoutParams !is CoordinatorLayout.LayoutParams) {
            return
        }

        val oldParams = dependency.layoutParams as CoordinatorLayout.LayoutParams
        oldParams.apply {
            // The bottom margin reuses the side dimension, leaving equal gaps at the sides and the
            // bottom.
            val margin = child.context.resources.getDimension(R.dimen.snackbar_side_margin).toInt()
            setMargins(
                margin,
                0,
                margin,
                child.context.resources.getDimension(R.dimen.snackbar_side_margin).toInt()
            )
        }

        dependency.layoutParams = oldParams
    }
}
