/*
 * Loads remote images into ImageViews through AppServiceHelper (Glide) requests, each keyed by an
 * ImageUrlCacheKey built from the URL, a ratio string and a size number. The three adapters follow
 * one pattern: drop null URLs, build tinted error and progress drawables, then start a request
 * with placeholder, error and fallback drawables plus a shape transform or a cross-fade. The
 * circular adapter uses fixed resources and a 1x1 ratio. The plain adapter needs all four
 * attributes, and the rounded-corners adapter fills missing ones with defaults.
 */
package ca.alrebex.app.android.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ca.alrebex.app.android.R
import com.bumptech.glide.Glide as AppServiceHelper
import ca.alrebex.app.android.util.ImageUrlCacheKey
import ca.alrebex.app.android.util.ScaleTypeImageViewTarget
import ca.alrebex.app.android.view.util.createProgressDrawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.syvetro.fx.util2.toNullIfEmpty as emptyToNull
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Binding adapters for Views that extend ImageView
 */
object ImageBindings {

  @JvmStatic
  @BindingAdapter("circularImageUrl")
  fun ImageView.setCircularImageUrl(imageUrl: String?) {
    // A null URL, or one that emptyToNull maps to null, returns without touching the view, so the
    // image shown before stays.
    val emptyToNullImageUrl = imageUrl?.emptyToNull() ?: return
    val imageRatio = "1x1"
    // Density is truncated toward zero, so 2.75 becomes 2 and 0.75 becomes 0.
    val screenDensity = context.resources.displayMetrics.density.toInt()

    AppServiceHelper.with(context)
      .load(ImageUrlCacheKey(emptyToNullImageUrl, imageRatio, screenDensity))
      .error(R.drawable.rad_clear_placeholder)
      .fallback(R.drawable.rad_clear_placeholder)
      .apply(RequestOptions.circleCropTransform())
      .into(this)
  }

  @JvmStatic
  @BindingAdapter(
    requireAll = true,
    value = ["imageUrl", "imageRatio", "placeHolderColor", "imageWidth"]
  )
  fun ImageView.setImageUrl(imageUrl: String?, imageRatio: String, @ColorInt placeHolderColor: Int, imageWidth: Int) {
    val emptyToNullImageUrl = imageUrl?.emptyToNull()
    // A null or empty URL shows the tinted error icon centred and starts no load.
    if (emptyToNullImageUrl == null) {
      // newDrawable followed by mutate gives a private copy of the icon, so the tint does not
      // recolor other users of the same resource.
      val errorDrawable =
        context.getDrawable(R.drawable.ic_rad_error)?.constantState?.newDrawable()?.mutate()
          ?.apply { DrawableCompat.wrap(this).setTint(placeHolderColor) }

      setScaleType(ImageView.ScaleType.CENTER_INSIDE)
      setImageDrawable(errorDrawable)
    } else {

      // This is the same tinted private copy, used as both the error and the fallback drawable of
      // the request.
      val errorDrawable =
        context.getDrawable(R.drawable.ic_rad_error)?.constantState?.newDrawable()?.mutate()
          ?.apply { DrawableCompat.wrap(this).setTint(placeHolderColor) }

      // With cross-fade enabled, the loaded image fades in as the progress placeholder fades out.
      val crossFadeFactory = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(true)
        .build()

      val imageUrlCacheKey = ImageUrlCacheKey(emptyToNullImageUrl, imageRatio, imageWidth)
      val circularProgressDrawable = CircularProgressDrawable(context)

      AppServiceHelper.with(context)
        .load(imageUrlCacheKey)
        .placeholder(
          circularProgressDrawable.createProgressDrawable(
            context,
            12.0f,
            60.0f,
            placeHolderColor
          )
        )
        .error(errorDrawable)
        .fallback(errorDrawable)
        .transition(DrawableTransitionOptions().crossFade(crossFadeFactory))
        .into(ScaleTypeImageViewTarget.forImageView(this))

    }
  }

  @JvmStatic
  @BindingAdapter(
    requireAll = false,
    value = ["roundedCornersImageUrl", "imageRatio", "radius", "margin", "placeHolder", "placeHolderColor", "imageWidth"]
  )
  /**
   * With requireAll false, data binding calls this when any listed attribute is set, and unset
   * ones arrive as null or zero. Radius 0f and margin 0 still apply a
   * RoundedCornersTransformation, and imageWidth 0 goes into the cache key.
   */
  fun AppCompatImageView.setRoundedCornersImageUrl(
    imageUrl: String?,
    imageRatio: String?,
    radius: Float,
    margin: Int,
    placeHolder: Drawable?,
    @ColorInt placeHolderColor: Int?,
    imageWidth: Int
  ) {

    val emptyToNullImageUrl = imageUrl?.emptyToNull() ?: return
    val ctx = context ?: return

    // A missing ratio falls back to the square ratio that the circular adapter uses.
    val safeImageRatio = imageRatio ?: "1x1"
    val circularProgressDrawable = CircularProgressDrawable(context)
    // Without placeHolderColor the tint is transparent, so the error icon and the progress
    // drawable show no visible color.
    val errorDrawable = this.context.getDrawable(R.drawable.ic_rad_error_small)?.constantState?.newDrawable()?.mutate()
      ?.apply { DrawableCompat.wrap(this).setTint(placeHolderColor ?: Color.TRANSPARENT) }

    val progressIcon = circularProgressDrawable.createProgressDrawable(
      context,
      12.0f,
      60.0f,
      placeHolderColor ?: Color.TRANSPARENT
    )
    // A supplied placeHolder takes precedence over the progress icon. The radius is truncated to
    // whole pixels, so 8.9f becomes 8.
    AppServiceHelper.with(ctx)
      .load(ImageUrlCacheKey(emptyToNullImageUrl, safeImageRatio, imageWidth))
      .placeholder(placeHolder ?: progressIcon)
      .error(errorDrawable)
      .fallback(errorDrawable)
      .transform(RoundedCornersTransformation(radius.toInt(), margin))
      .into(ScaleTypeImageViewTarget.forImageView(this))
  }
}
