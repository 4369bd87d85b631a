/*
 * Loads the app configuration from a bundled asset file: the asset text is read through
 * AssetReader, parsed as AppConfigurationDTO by JsonDeserializer and mapped with toAppModel.
 * getConfig returns the result directly, or null if parsing or mapping throws. loadConfig does the
 * same work but reports it through success and failure callbacks. Both treat an asset that reads
 * as null as an empty payload.
 */
package com.syvetro.fx.config.service

import com.syvetro.fx.config.loader.ConfigCallback
import com.syvetro.fx.config.remote.AppConfiguration
import com.syvetro.fx.config.services.models.AppConfigurationDTO
import com.syvetro.fx.core.common.io.services.AssetReader
import com.syvetro.fx.core.common.io.services.JsonDeserializer

internal class BundledConfigSource(
    private val configFilePath: String,
    private val fileReader: AssetReader,
    private val serializer: JsonDeserializer
) : ConfigCallback {

    init {
        // Parses once at construction and discards the result; callers get the configuration by
        // calling getConfig again.
        getConfig()
    }

    override fun getConfig(): AppConfiguration? {
        val jsonConfig = fileReader.readAsset(configFilePath) ?: ""
        return runCatching {
            // This return leaves getConfig straight from the inline lambda, but an exception from
            // fromJson or toAppModel is still caught and turned into null.
            return serializer.fromJson(
                payload = jsonConfig,
                type = AppConfigurationDTO::class
            )
                ?.toAppModel()
        }.getOrNull()
    }

    /**
     * Reads the asset again on each call. An exception thrown by onSuccess is caught too, but
     * onFailure is not called after a delivered success.
     */
    override fun loadConfig(
        onSuccess: (AppConfiguration) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        val jsonConfig = fileReader.readAsset("$configFilePath") ?: ""
        var successDelivered = false
        runCatching<Unit> {
            val dto = serializer.fromJson(
                payload = jsonConfig,
                type = AppConfigurationDTO::class
            ) ?: run {
                // A null DTO is reported as a failure, and the labelled return skips onSuccess.
                onFailure.invoke(Exception("Configuration is null or could not be loaded."))
                return@runCatching
            }

            successDelivered = true
            onSuccess.invoke(dto.toAppModel())
        }.onFailure { error ->
            if (!successDelivered) onFailure.invoke(error)
        }

    }
}
