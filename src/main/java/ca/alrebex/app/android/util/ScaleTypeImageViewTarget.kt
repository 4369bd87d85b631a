package ca.alrebex.app.android.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.NonNull
import com.bumptech.glide.q.l.d_2

/**
 * Sets a chosen scale type on the view before handing off to the parent's d.
 */
class ScaleTypeImageViewTarget(
    view: ImageView,
    private var mErrorScaleType: ImageView.ScaleType
) : d_2(view) {

    companion object {

        @NonNull
        fun forImageView(imageView: ImageView): ScaleTypeImageViewTarget {
            // Uses CENTER_INSIDE.
            return ScaleTypeImageViewTarget(imageView, ImageView.ScaleType.CENTER_INSIDE)
        }
    }

    override fun d(errorDrawable: Drawable?) {
        // Set before super.d so the drawable is shown with this scale type.
        view.scaleType = mErrorScaleType
        super.d(errorDrawable)
    }
}
