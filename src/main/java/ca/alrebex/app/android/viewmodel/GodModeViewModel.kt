/*
 * Backs a settings screen for switching data source and per-service environments. refresh() reads
 * the current data source and the loaded config, builds one view model per configured service, and
 * fills the environment names, ending with a localized custom label. It then restores the saved
 * "env" preference. changeServiceEnvironment pushes a chosen environment onto every service.
 * onServiceEnvironmentChanged2 switches to the last list entry when any service's selection
 * differs from the chosen environment. Call refresh first, since the other environment methods
 * read the lists it fills.
 */
package ca.alrebex.app.android.viewmodel

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.R
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import com.bumptech.glide.Glide
import ca.alrebex.app.android.viewmodels.ViewFactory
import app.policy.model.DataSource
import app.policy.source.PolicyTypeSource
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.preferences.api.StringPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GodModeViewModel(
        private val configurationService: ConfigLoader,
        private val sharedPreferencesService: StringPreferences,
        private val repositoryPolicyService: PolicyTypeSource,
        private val viewModelsProvider: ViewFactory
) : ErrorHandlingViewModel(), CoroutineScope {

    /**
     * MainScope dispatches on the main thread, so launch from here touches the UI safely; blocking
     * work must switch dispatcher itself.
     */
    override val coroutineContext = MainScope().coroutineContext

    val sourceIndex = ObservableInt(0)

    val mockMode = ObservableBoolean(false)

    val services = ObservableArrayList<ApiServiceViewModel>()

    val environments = ObservableArrayList<String>()

    val selectedEnvironment = ObservableField<String>()

    private fun applyEnvironmentToServices(env: String) {

        // For "CUSTOM", each service keeps its own choice. Otherwise a service with no entry under
        // env is given "".
        if (env != "CUSTOM") {
            services.forEach {
                val serviceEnv = configurationService.config?.environments
                        ?.get(env)?.find { envMember ->
                            envMember.serviceName == it.serviceName.get()
                        }?.environment ?: ""
                it.selectEnvironment(serviceEnv)
            }
        }
    }

    fun changeServiceEnvironment(selectedEnvironment: String) {
        // The old value is read before the write so the toast appears only on a real change, e.g.
        // "default" to "QA" toasts, but "QA" to "QA" does not.
        val savedEnv = sharedPreferencesService.get("env", "default")
        sharedPreferencesService.put("env", selectedEnvironment)
        this.selectedEnvironment.set(selectedEnvironment)
        applyEnvironmentToServices(selectedEnvironment)
        if (savedEnv != selectedEnvironment) toastService.showToast(R.string.msg_data_source_changed)
    }

    fun onServiceEnvironmentChanged2() {
        // An unknown or null selection yields an empty list, so every lookup below returns null.
        val environment = configurationService.config?.environments
                ?.get(selectedEnvironment.get()).orEmpty()
        val savedEnv: String =
                sharedPreferencesService.get("env", "default").orEmpty()

        logger.log(LogLevel.DEBUG, tag, "onServiceEnvironmentChanged()::savedServiceEnvironment : $savedEnv")

        //true if environment is custom
        var isCustom = false
        services.forEach {

            val serviceEnvironment =
                    environment.find { member ->
                        member.serviceName == it.serviceName.get()
                    }
            // One mismatching service is enough to mark the whole selection as custom; the flag is
            // never reset within the loop.
            if (serviceEnvironment?.environment != it.selectedEnvironment) isCustom = true
            logger.log(LogLevel.DEBUG, tag, "onServiceEnvironmentChanged()::environment for service ${it.serviceName.get()} is ${serviceEnvironment?.environment ?: ""}")
        }
        logger.log(LogLevel.DEBUG, tag, "onServiceEnvironmentChanged()::is environment custom : $isCustom")
        if (isCustom) {
            // Relies on refresh having appended the custom label as the final entry; an empty list
            // would make this index -1.
            this.selectedEnvironment.set(environments[environments.size - 1])
            services.forEach { it.saveSelectedEnvironment() }
        }
    }

    fun refresh() {

        // Exhaustive over DataSource, giving API 0 and MOCK 1 for a two-option selector.
        sourceIndex.set(
                when (repositoryPolicyService.policyType) {
                    DataSource.API -> 0
                    DataSource.MOCK -> 1
                }
        )
        mockMode.set(repositoryPolicyService.policyType == DataSource.MOCK)
        // Inside config.run, "services" is the config's list, while clear and addAll act on this
        // view model's list. That is why environments needs the explicit this@GodModeViewModel
        // qualifier. If config is null, both lists stay empty.
        services.run {
            clear()
            environments.clear()
            configurationService.config?.run {
                addAll(services.map { viewModelsProvider.createServiceView(it) })
                this@GodModeViewModel.environments.addAll(this.environments.keys)
                this@GodModeViewModel.environments.add(resourceService.getString(R.string.lbl_custom))
            }
        }

        val env = sharedPreferencesService.get("env", "default").orEmpty()
        selectedEnvironment.set(env)

        logger.log(LogLevel.DEBUG, tag, "Saved environment is $env")
    }

    fun onClickClearImageCache() {
        // With no current activity the request is silently dropped.
        topActivityService.currentActivity?.run {
            launch { clearImageCache(this@run) }
        }
    }

    private suspend fun clearImageCache(context: Context) {
        // Glide's memory cache is cleared on the main thread. Deleting files and the disk cache
        // runs on IO, and the toast shows after returning to main.
        Glide.get(context).clearMemory()
        withContext(Dispatchers.IO) {
            context.cacheDir.deleteRecursively()
            Glide.get(context).clearDiskCache()
        }
        toastService.showToast(R.string.msg_cache_cleared)
    }

    fun showDeactivateDialog() {
        dialogService.builder()
                .setTitle(R.string.dialog_title_warning)
                .setMessage(R.string.dialog_title_deactivate_god_mode)
                .setCancelable(true)
                .setPositiveButton(R.string.general_ok) { deactivate() }
                .build().run {
                    dialogService.show(this)
                }
    }

    private fun deactivate() {
        logger.log(LogLevel.DEBUG, tag, "God Mode deactivated")
        // The flag is written before finishing, so the mode stays off even if the activity is
        // recreated.
        sharedPreferencesService.put("god_mode_enabled", false)
        topActivityService.currentActivity?.finish()
    }

    fun changeSource(selectedSource: DataSource) {
        val currentSource = repositoryPolicyService.policyType
        // The policy is written and a toast shown only on an actual change. mockMode is refreshed
        // either way, keeping the toggle in sync.
        if (selectedSource != currentSource) {
            repositoryPolicyService.policyType = selectedSource
            toastService.showToast(R.string.msg_data_source_changed)
        }
        mockMode.set(selectedSource == DataSource.MOCK)
    }
}
