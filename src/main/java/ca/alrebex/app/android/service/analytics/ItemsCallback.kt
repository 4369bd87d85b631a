package ca.alrebex.app.android.service.analytics

import ca.alrebex.app.android.util.ImageUrlCacheKey

interface ItemsCallback {
    /**
     * The whole list arrives in one call, and it may be empty.
     */
    fun onItemsLoaded(urls: List<ImageUrlCacheKey>)
}
