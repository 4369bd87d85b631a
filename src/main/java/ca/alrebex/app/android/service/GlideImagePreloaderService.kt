/*
 * Warms Glide's image cache with a list of URLs, but only when the connection service reports
 * ready; otherwise it just logs a debug message. The list is copied first, then each URL is loaded
 * with preload() inside a GlobalScope coroutine, so the caller returns without waiting for any
 * download.
 */
package ca.alrebex.app.android.service

import android.content.Context
import ca.alrebex.app.android.service.analytics.ItemsCallback
import ca.alrebex.app.android.util.ImageUrlCacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.syvetro.fx.lifecycle.Lifecycle
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class GlideImagePreloaderService(
    private val appContext: Context,
    private val connectionStatusService: Lifecycle,
    private val logger: Logger
) : ItemsCallback {

    private val logTag = LogTags.joinTags("Service", javaClass.simpleName)

    override fun preloadImages(urls: List<ImageUrlCacheKey>) {
        preloadUrls(urls)
    }

    fun preloadUrls(urls: List<GlideUrl>) {
        // The copy keeps the coroutine's loop independent of later changes to the caller's list.
        val preloadUrls = urls.toList()

        if (connectionStatusService.isReady()) {
            logger.log(LogLevel.DEBUG, logTag, "Preloading ${preloadUrls.size} image(s)")
            logger.log(LogLevel.DEBUG, logTag, "$preloadUrls")

            // The coroutine is tied to no lifecycle, so it keeps running after the caller is gone.
            GlobalScope.launch {
                preloadUrls.forEach { url ->
                    Glide.with(appContext).load(url).preload()
                }
            }
        } else {
            logger.log(LogLevel.DEBUG, logTag, "Will not preload ${urls.size} image(s) because wifi is not connected")
        }
    }
}
