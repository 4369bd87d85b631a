/*
 * Keeps one current AppConfiguration and answers lookups of services, environments and endpoint
 * paths from it. The bundled file seeds the configuration at construction, and the init block then
 * starts a remote fetch. On remote success, the remote config replaces it and every registered
 * success listener is called. On remote failure, the bundled file is parsed again through its
 * callback API, and either success listeners get that config or failure listeners get an Error.
 * Listeners are kept in maps keyed by the caller's uniqueId and stay registered until the matching
 * remove method is called.
 */
package com.syvetro.fx.config.service

import com.syvetro.fx.config.ApiEndpoint
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.loader.ConfigCallback
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.config.remote.AppConfiguration
import com.syvetro.fx.config.remote.Environment
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.common.io.services.AssetReader
import com.syvetro.fx.core.common.io.services.JsonDeserializer
import java.util.concurrent.ConcurrentHashMap

/**
 * Configuration manager, in charge of loading configuration provided by backend.
 * Use JSON configuration file bundled with app as a fallback in case remote configuration
 * retrieval fails.
 *
 * Listeners should be cleared when unused by clearEnvironment and selectEnvironment to make
 * sure there's no potential memory leak
 *
 */
internal class ConfigurationManager(
    private val localConfigPath: String,
    private val remoteConfigUrl: String,
    private val fileReader: AssetReader,
    private val serializer: JsonDeserializer,
    private val logger: Logger
) : ConfigLoader {

    /**
     * Set true under the lock before a fetch starts and cleared on every completion path (remote
     * success, bundled success, bundled failure). It is volatile because those paths run on the
     * fetch's background thread.
     */
    @Volatile
    private var fetchingRemote: Boolean = false

    private val bundledSource: ConfigCallback =
        BundledConfigSource(localConfigPath, fileReader, serializer)
    private val remoteSource: ConfigCallback =
        RemoteConfigSource(remoteConfigUrl, serializer, logger)
    /**
     * Property initializers run in declaration order, so bundledSource must stay above this line.
     * config is therefore already non-null before the remote result arrives whenever the bundled
     * file parses.
     */
    @Volatile
    private var currentConfig: AppConfiguration? = bundledSource.getConfig()

    /**
     * Registering again with the same uniqueId replaces the earlier callback. The concurrent maps
     * let the background thread iterate while callers add or remove entries.
     */
    private val successListeners = ConcurrentHashMap<String, (AppConfiguration) -> Unit>()
    private val failureListeners = ConcurrentHashMap<String, (Error) -> Unit>()

    companion object {
        private val TAG = LogTags.joinTags("Service", this::class.java.simpleName)
    }


    init {
        // The init block runs after all property initializers above it, so both sources and the
        // listener maps exist when the fetch starts.
        dispose()
    }

    /**
     * The synchronized check makes a call during a pending fetch a no-op. Once a fetch has
     * finished, a further call starts a new one. Listeners are not cleared here.
     */
    @Synchronized
    override fun dispose() {
        if (!fetchingRemote) {
            logger.log(
                level = LogLevel.DEBUG,
                tag = TAG,
                message = "Retrieving remote configuration from $remoteConfigUrl"
            )
            fetchingRemote = true
            // Remote loadConfig only launches a coroutine and returns, so the lock is held just
            // long enough to start the fetch; the callbacks run later without it.
            remoteSource.loadConfig(
                onSuccess = ::onRemoteConfigRetrieved,
                onFailure = ::loadBundledFallback
            )
        }

    }

    override fun selectEnvironment(uniqueId: String) {
        failureListeners.remove(uniqueId)
    }

    /**
     * Returns null when there is no config, no service whose name equals service.value, or no
     * environment with that exact name.
     */
    override fun createEnvironment(environmentName: String, service: ClientTarget): Environment? {
        return config
            ?.services
            ?.firstOrNull { it.name == service.value }
            ?.let { serviceConfiguration ->
                serviceConfiguration.environments?.firstOrNull { it.name == environmentName }
            }

    }

    /**
     * A listener registered after construction is called at once with the bundled config, and
     * again when the remote fetch completes.
     */
    override fun loadConfig(uniqueId: String, onConfigLoaded: (AppConfiguration) -> Unit) {
        successListeners[uniqueId] = onConfigLoaded

        config?.let {
            // late registration, tries to provide config if already loaded
            onConfigLoaded.invoke(it)
        }
    }

    override val config get() = this.currentConfig

    /**
     * Returns "" when there is no config, no matching service or no endpoint whose dataType equals
     * endpoint.path.
     */
    override fun buildUrl(service: ClientTarget, endpoint: ApiEndpoint): String {
        // Endpoints are matched on dataType, and the endpoint's own path field is returned, so
        // endpoint.path acts only as the lookup key.
        return (this.config
            ?.services
            ?.firstOrNull { it.name == service.value }
            ?.endpoints
            ?.firstOrNull {
                it.dataType ==endpoint.path
            })
            ?.path
            ?: ""
    }

    override fun clearEnvironment(uniqueId: String) {
        successListeners.remove(uniqueId)
    }

    override val label: String get() {
        return this.config?.settings?.logstashBaseUrl ?: ""
    }

    override fun findEnvironment(
        environmentName: String,
        service: ClientTarget
    ): Environment? {

        // Two steps are needed: environments maps environmentName to per-service entries that give
        // this service's environment name, and that name is then looked up among the service's
        // environments. For example, if environments["prod"] holds an entry for service.value
        // naming "blue", the service's environment "blue" is returned.
        val serviceEnv = this.config
            ?.environments
            ?.get(environmentName)
            ?.find { it.serviceName == service.value }
            ?.environment

        return this.config
            ?.services
            ?.find { it.name == service.value }
            ?.environments
            ?.find { it.name == serviceEnv }

    }

    override fun onLoadError(uniqueId: String, onConfigLoadFailed: (Error) -> Unit) {
        failureListeners[uniqueId] = onConfigLoadFailed
    }

    /**
     * Runs on the remote fetch's thread, and bundled loadConfig completes synchronously there. The
     * flag is cleared before listeners run, so a dispose call from inside a listener starts a new
     * fetch.
     */
    private fun loadBundledFallback(throwable: Throwable) {
        logger.log(
            level = LogLevel.ERROR,
            tag = TAG,
            message = "Remote configuration retrieval failed, will get bundled config.",
            error = throwable
        )
        bundledSource.loadConfig(
            onSuccess = { localConfig ->
                logger.log(
                    level = LogLevel.DEBUG,
                    tag = TAG,
                    message = "Bundled configuration retrieved"
                )
                setCurrentConfig(localConfig)

                fetchingRemote = false
                successListeners.forEach { (_, callback) -> callback.invoke(localConfig) }
            },
            onFailure = { bundleException ->
                logger.log(
                    level = LogLevel.ERROR,
                    tag = TAG,
                    message = "Bundled configuration retrieval failed, app will not boot.",
                    error = bundleException
                )

                fetchingRemote = false
                failureListeners.forEach { (_, onFailureCallback) ->
                    onFailureCallback.invoke(Error("Remote and bundled configuration retrieval failed, app will not boot."))
                }
            }
        )
    }

    private fun onRemoteConfigRetrieved(localAppConfig: AppConfiguration) {
        logger.log(
            level = LogLevel.DEBUG,
            tag = TAG,
            message = "Remote configuration retrieved"
        )
        // The config is stored before listeners are notified, so a listener that reads config sees
        // the new value.
        setCurrentConfig(localAppConfig)
        fetchingRemote = false
        successListeners.forEach { (_, onSuccess) -> onSuccess.invoke(localAppConfig) }
    }

    /**
     * Replaces the configuration without notifying any listener.
     */
    fun setCurrentConfig(appConfiguration: AppConfiguration) {
        this.currentConfig = appConfiguration
    }

}
