/*
 * Offsets Snackbars near the attached view by using the side margin horizontally and the activity
 * vertical margin at the bottom, applied while CoordinatorLayout checks layout dependencies.
 */
package ca.alrebex.app.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ca.alrebex.app.android.R
import com.google.android.material.snackbar.Snackbar

class SnackbarResultBehavior<V : View>(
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

        // Since the base answer is false, no onDependentViewChanged callback follows, and the
        // margin update here is the only effect.
        return super.layoutDependsOn(parent, child, dependency)
    }

    private fun applySnackbarMargins(child: View, snackbar: Snackbar.SnackbarLayout) {
        if (snackbar.layoutParams !is CoordinatorLayout.LayoutParams) {
            return
        }

        val oldParams = snackbar.layoutParams as CoordinatorLayout.LayoutParams
        oldParams.apply {
            // The top margin is forced to zero, whatever the Snackbar had before.
            val margin = child.context.resources.getDimension(R.dimen.snackbar_side_margin).toInt()
            setMargins(
                margin,
                0,
                margin,
                child.context.resources.getDimension(R.dimen.activity_vertical_margin).toInt()
            )
        }

        // Setting layoutParams again triggers a fresh layout pass.
        snackbar.layoutParams = oldParams
    }
}
