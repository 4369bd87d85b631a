package ca.alrebex.app.android.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.NonNull
import com.bumptech.glide.request.target.DrawableImageViewTarget

/**
 * Sets a chosen scale type on the view before handing off to the parent's onLoadFailed.
 */
class ScaleTypeImageViewTarget(
    view: ImageView,
    private var mErrorScaleType: ImageView.ScaleType
) : DrawableImageViewTarget(view) {

    companion object {

        @NonNull
        fun forImageView(imageView: ImageView): ScaleTypeImageViewTarget {
            // Uses CENTER_INSIDE.
            return ScaleTypeImageViewTarget(imageView, ImageView.ScaleType.CENTER_INSIDE)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Set before super.onLoadFailed so the drawable is shown with this scale type.
        view.scaleType = mErrorScaleType
        super.onLoadFailed(errorDrawable)
    }
}
