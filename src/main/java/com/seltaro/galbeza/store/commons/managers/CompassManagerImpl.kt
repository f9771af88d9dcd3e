/*
 * Ties a sensor to the lifecycle: after the base class handling, onResume registers with the
 * sensor manager for the sensor at UI rate, and onPause unregisters.
 */
package com.seltaro.galbeza.store.commons.managers

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal open class CompassManagerImpl() :
    LifecycleManager() {
    /**
     * This field and the sensor field must both be assigned before the first onResume or onPause,
     * or lateinit access throws.
     */
    lateinit var sensorManager: SensorManager

    lateinit var sensor: Sensor

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(null as SensorEventListener?)
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(
            null,
            sensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }
}
