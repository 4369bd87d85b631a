/*
 * Declares one callback that receives image cache keys to preload.
 */
package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.android.util.ImageUrlCacheKey

interface ItemsCallback {
    fun preloadImages(urls: List<ImageUrlCacheKey>)
}
