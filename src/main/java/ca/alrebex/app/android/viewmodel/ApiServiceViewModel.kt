/*
 * Lets a user pick which configured environment a remote service uses, and keeps that choice in
 * string preferences under a per-service key. loadService must run first: it sets the service
 * name, fills the environment list and restores the saved choice into selectedEnvironmentPosition.
 * saveSelectedEnvironment and selectEnvironment later read or change that position.
 */
package ca.alrebex.app.android.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import ca.alrebex.app.android.base.ErrorHandlingViewModel
import com.syvetro.fx.config.ClientTarget
import com.syvetro.fx.config.loader.ConfigLoader
import com.syvetro.fx.config.remote.Service
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.preferences.api.StringPreferences
import kotlin.math.max

class ApiServiceViewModel(
  private val sharedPreferencesService: StringPreferences,
  private val configurationService: ConfigLoader
) : ErrorHandlingViewModel() {
  companion object {
    private val TAG = LogTags.joinTags("ViewModel", ApiServiceViewModel::class.java.simpleName)
  }

  val environments = ObservableArrayList<String>()

  val serviceName = ObservableField<String>()
  val selectedEnvironmentPosition = ObservableInt(0)

  /**
   * Throws if the list is empty or the position is out of range, so read it only after loadService
   * has filled environments.
   */
  val selectedEnvironment: String
    get() = environments[selectedEnvironmentPosition.get()]

  fun saveSelectedEnvironment() {
    val environmentName = environments[this.selectedEnvironmentPosition.get()]
    // The key is built from the service name, so service "quiz" gives "quiz_service_env".
    // loadService reads the same key back.
    sharedPreferencesService.put(
      "%s_service_env".format(this.serviceName.get()), environmentName
    )
    logger.log(
      LogLevel.DEBUG, TAG, "Saving environment '$environmentName' for service ${this
        .serviceName.get()}"
    )
  }

  fun selectEnvironment(environmentName: String) {
    val position = this.environments.indexOf(environmentName)
    if (position >= 0) {
      this.selectedEnvironmentPosition.set(position)
      sharedPreferencesService.put(
        "%s_service_env".format(this.serviceName.get()), environmentName
      )
    } else {
      // An unknown name leaves both the current position and the stored value untouched.
      logger.log(LogLevel.ERROR, tag,
      "Could not find environment named $environmentName in $environments")
    }
  }

  fun loadService(service: Service) {
    this.serviceName.set(service.name)

    this.environments.addAll(service.environments.map { it.name })
    val environment =
      sharedPreferencesService.getOrPut("env", "default")?:""

    val originalEnvironment = this.configurationService.findEnvironment(
      environment,
      ClientTarget.valueOf(service.name.toUpperCase())
    )

    val environmentName = sharedPreferencesService.getOrPut(
      "%s_service_env".format(service.name),
      originalEnvironment?.name
    )?:""

    val position = this.environments.indexOf(environmentName)
    // indexOf returns -1 when the stored name is not in the list, so max falls back to the first
    // environment: -1 becomes 0.
    this.selectedEnvironmentPosition.set(max(0, position))
  }
}
