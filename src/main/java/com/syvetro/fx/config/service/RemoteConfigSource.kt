/*
 * Fetches the configuration JSON over HTTP with OkHttp, parses it as AppConfigurationDTO and
 * caches the mapped result. loadConfig runs on a GlobalScope coroutine, so it returns at once, and
 * its callbacks run on a background thread. getConfig returns the last configuration loaded
 * successfully, or null before the first success.
 */
package com.syvetro.fx.config.service

import com.syvetro.fx.config.loader.ConfigCallback
import com.syvetro.fx.config.remote.AppConfiguration
import com.syvetro.fx.config.services.models.AppConfigurationDTO
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.common.io.services.JsonDeserializer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

internal class RemoteConfigSource(
    private val configFileUrl: String,
    private val serializer: JsonDeserializer,
    private val logger: Logger
) : ConfigCallback {

    companion object {
        private val TAG = LogTags.joinTags("Service", this::class.java.simpleName)
    }
    /**
     * Both connect and read timeouts are two seconds. HttpLoggingInterceptor logs nothing unless
     * its level is changed from the default.
     */
    private val clientBuilder = OkHttpClient.Builder()
        .connectTimeout(2, TimeUnit.SECONDS)
        .readTimeout(2, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor())
    val httpClient: OkHttpClient = clientBuilder.build()

    private var currentConfig: AppConfiguration? = null

    override fun getConfig(): AppConfiguration? = currentConfig

    override fun loadConfig(
        onSuccess: (AppConfiguration) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Without a dispatcher argument, the coroutine runs on Dispatchers.Default.
        GlobalScope.launch {
            val requestBuilder: Request = Request.Builder().url(configFileUrl).build()

            var exception: Exception? = null
            // A network exception is kept and the response set to null, so the code falls through
            // to parsing an empty payload instead of returning.
            val apiResponse = try {
                httpClient
                    .newCall(requestBuilder)
                    .execute()
            } catch (exp: Exception) {
                exp.printStackTrace()
                exception = exp
                null
            }


            // The HTTP status is not checked here; whatever body arrives is parsed.
            val jsonPayload = apiResponse?.body?.string() ?: ""

            var successDelivered = false
            // If fromJson returns null, onFailure receives the stored network exception when there
            // is one, otherwise a generic exception. If fromJson throws, the parse error is
            // reported instead and the network exception is dropped.
            runCatching {
                val dtoConfig = serializer.fromJson(
                    payload = jsonPayload,
                    type = AppConfigurationDTO::class
                )?.also {
                    setCurrentConfig(it.toAppModel())
                    // The flag is set before onSuccess so that an exception thrown by the listener
                    // is not also reported through onFailure.
                    successDelivered = true
                    onSuccess.invoke(it.toAppModel())

                } ?: onFailure.invoke(
                    exception ?: Exception("Configuration is null or could not be loaded.")
                )

            }.onFailure {
                logger.log(
                    level = LogLevel.ERROR,
                    tag = TAG,
                    message = "Error loading config",
                    error = it
                )

                // This is also reached when onSuccess itself throws. In that case the error is
                // only logged and the loaded remote config is kept.
                if (!successDelivered) onFailure.invoke(it)
            }


        }
    }

    /**
     * Written from the coroutine thread and read by getConfig without synchronization.
     */
    fun setCurrentConfig(appConfiguration: AppConfiguration) {
        this.currentConfig = appConfiguration
    }
}
