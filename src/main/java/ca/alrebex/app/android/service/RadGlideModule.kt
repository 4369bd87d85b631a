/*
 * Configures the app's Glide image loader. applyOptions sets a size-capped disk cache in internal
 * storage and makes every request cache both source and decoded images. registerComponents routes
 * network image fetches through an OkHttp client with bounded timeouts.
 */
package ca.alrebex.app.android.service

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class RadGlideModule : AppGlideModule() {

    private val diskCacheSizeMb: Long = 100

    private fun createRequestOptions(): RequestOptions =
        RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 1048576 bytes is one MiB, so a size of 100 gives a cap of 104,857,600 bytes.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 1048576 * diskCacheSizeMb))
        builder.setDefaultRequestOptions(createRequestOptions())
        super.applyOptions(context, builder)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val timeoutShortSeconds = 5L
        val timeoutLongSeconds = 15L

        // The connect and write timeouts are 5 seconds and the read timeout is 15 seconds, so a
        // slow image download can stall for up to 15 seconds between reads before it fails.
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutShortSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutLongSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutShortSeconds, TimeUnit.SECONDS)
            .build()

        val factory = OkHttpUrlLoader.Factory(client)
        // replace drops Glide's default loaders for this model and data pair, so every GlideUrl
        // fetch uses the client above.
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
