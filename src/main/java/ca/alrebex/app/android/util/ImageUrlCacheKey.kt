/*
 * Requests an image from a URL template with ratio and width filled in, but caches it under the
 * ratio-only URL so that requests for different widths share one cache entry.
 */
package ca.alrebex.app.android.util

import com.bumptech.glide.load.model.GlideUrl

class ImageUrlCacheKey(
    private val mSourceUrl: String,
    private val ratio: String,
    width: Int?
) : GlideUrl(
    buildCacheKey(mSourceUrl, ratio, width)
) {

    companion object {

        private fun buildCacheKey(
            sourceUrl: String,
            ratio: String,
            width: Int?
        ): String {
            var url = sourceUrl.applyRatio(ratio)
            if (width != null) {
                url = url.applyWidth(width)
            }

            return url
        }
    }

    /**
     * For source "a/{ratio}/{width}", ratio "16x9" and width 300, the request goes to a/16x9/300
     * while the key stays a/16x9/{width}.
     */
    override fun getCacheKey(): String {
        return mSourceUrl.applyRatio(ratio)
    }

    /**
     * Reports the full request URL given to GlideUrl rather than the width-free cache key.
     */
    override fun toString(): String {
        return super.getCacheKey()
    }
}
