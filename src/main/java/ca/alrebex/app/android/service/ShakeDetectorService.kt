/*
 * Keeps the shake sensor running only while at least one keyed callback is registered. It starts
 * the sensor on the first add and stops it when the last callback is removed. Each detected shake
 * invokes every registered callback. The sensor manager comes from whichever activity is on top
 * when the sensor starts.
 */
package ca.alrebex.app.android.service

import android.content.Context
import android.hardware.SensorManager
import ca.alrebex.app.android.service.analytics.ActionListener
import com.syvetro.fx.e.lifecycle.api.ActivityTracker
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.squareup.seismic.ShakeDetector
import java.util.concurrent.ConcurrentHashMap

class ShakeDetectorService(
    private val logger: Logger,
    private val topActivityService: ActivityTracker
) : ActionListener, ShakeDetector.Listener {

    private val TAG = LogTags.joinTags("Service", this.javaClass.simpleName)

    /**
     * A concurrent map lets callbacks be added or removed while hearShake iterates, without a
     * ConcurrentModificationException.
     */
    private val shakeCallbacks: MutableMap<String, (() -> Unit)> = ConcurrentHashMap()

    private val shakeDetector: ShakeDetector = ShakeDetector(this)

    private var sensorActive = false

    private fun startSensor() {
        // With no activity, sensorActive stays false, so the next addShakeCallback tries to start
        // the sensor again.
        val activity = topActivityService.currentActivity ?: run {
            logger.log(LogLevel.ERROR, TAG, "Could not find sensor manager")
            return
        }

        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        shakeDetector.start(sensorManager)
        shakeDetector.setSensitivity(ACCELEROMETER_SENSITIVITY)

        sensorActive = true
    }

    private fun stopSensor() {
        shakeDetector.stop()
        sensorActive = false
    }

    override fun removeShakeCallback(uniqueKey: String) {
        shakeCallbacks.remove(uniqueKey)
        if (shakeCallbacks.isEmpty()) {
            stopSensor()
        }
    }

    override fun addShakeCallback(uniqueKey: String, onShaked: (() -> Unit)) {
        // Adding an existing key replaces its callback and does not restart the sensor.
        shakeCallbacks[uniqueKey] = onShaked
        if (shakeCallbacks.isNotEmpty() && !sensorActive) {
            startSensor()
        }
    }

    override fun hearShake() {
        shakeCallbacks.entries.iterator().forEach { it.value.invoke() }
    }

    companion object {
        private const val ACCELEROMETER_SENSITIVITY = 13
    }
}
