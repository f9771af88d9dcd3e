/*
 * Sends app logs to Datadog and mirrors them to Logcat as an AppLogger. Construction runs
 * initDatadog, which, when the environment enables Datadog, starts the SDK on the EU1 site,
 * enables RUM with activity view tracking and the configured sample rate, and builds the Logger.
 * Each log method forwards to that Logger when it exists and writes a formatted copy to Logcat
 * only after initialization. With Datadog disabled the Logger stays null and initialized stays
 * false, so the log methods emit nothing.
 */
package com.seltaro.galbeza.tech.environment.managers

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.tracking.ActivityViewTrackingStrategy
import com.seltaro.galbeza.tech.core.extensions.logTag

class DatadogLogger(
    private val context: Context,
    private val environmentManager: EnvironmentManager
) : AppLogger {

    /**
     * Set once in initDatadog before SDK setup; it gates the Logcat mirror and blocks a second
     * initialization.
     */
    private var initialized = false
    private var datadogLogger : Logger? = null

    /**
     * Runs during construction, so the environment manager must already hold its Datadog settings
     * when this logger is created.
     */
    init { initDatadog() }

    override fun logInfo(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>) {

        // The null check skips the remote log when Datadog was never set up; the Logcat copy is
        // tagged with the simple name of AppLogger.
        datadogLogger?.i(message, throwable, attributes)
        if (initialized) // Also log to Logcat
            Log.i(AppLogger::class.java.simpleName,
                buildLogMessage(Log.INFO, message, throwable, attributes))

    }

    override fun logError(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>) {

        datadogLogger?.e(message, throwable, attributes)
        if (initialized) // Also log to Logcat
            Log.e(AppLogger::class.java.simpleName,
                buildLogMessage(Log.ERROR, message, throwable, attributes))

    }

    override fun logDebug(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>) {

        datadogLogger?.d(message, throwable, attributes)
        if (initialized) // Also log to Logcat
            Log.d(AppLogger::class.java.simpleName,
                buildLogMessage(Log.DEBUG, message, throwable, attributes))

    }

    /**
     * Renders one line per part: INFO with message x, no throwable and attributes {a=1} gives
     * lines Log Info, message: x, throwable: null, Attributes: and a: 1, each ending in a newline.
     * Unknown priorities fall back to Log.
     */
    private fun buildLogMessage(priority: Int, message: String, throwable: Throwable?,
                        attributes: Map<String, Any?>): String {

        return buildString {
            append(
                when(priority){
                    Log.VERBOSE -> "Log Verbose"
                    Log.DEBUG -> "Log Debug"
                    Log.INFO -> "Log Info"
                    Log.WARN -> "Log Warning"
                    Log.ERROR -> "Log Error"
                    Log.ASSERT -> "Log What a Terrible Failure"
                    else -> "Log"
                }
            )
            append('\n')
            append("message: $message")
            append('\n')
            append("throwable: $throwable")
            append('\n')
            append("Attributes:")
            append('\n')
            attributes.forEach { (key, value) ->
                append("$key: $value")
                append('\n')
            }
        }

    }

    private fun initDatadog() {

        Log.d(this.logTag(), "environmentManager.datadogEnabled = ${environmentManager.isDatadogEnabled}")
        // The client token itself is not written to the log
        Log.d(this.logTag(), "environmentManager.dataDogClientToken = ${if (environmentManager.dataDogClientToken.isNullOrEmpty()) "<not set>" else "<set>"}")
        Log.d(this.logTag(), "environmentManager.dataDogApplicationId = ${environmentManager.dataDogApplicationId}")
        Log.d(this.logTag(), "environmentManager.environmentName = ${environmentManager.environmentName}")
        Log.d(this.logTag(), "isInitialized = $initialized")

        // When enabled, the client token and application id must both be non-null, or the !! below
        // throw during construction after initialized is already true.
        if (environmentManager.isDatadogEnabled && !initialized) {
            initialized = true

            // Initialize Datadog
            val configuration = com.datadog.android.core.configuration.Configuration.Builder(
                clientToken = environmentManager.dataDogClientToken!!,
                env = environmentManager.environmentName,
                variant = "prod"
            )
                .useSite(DatadogSite.EU1)
                .build()

            // The SDK must be in place before Rum.enable and the Logger builder below, which
            // register against it.
            Datadog.initialize(context, configuration, TrackingConsent.GRANTED)


            // Enable RUM
            val rumConfig = com.datadog.android.rum.RumConfiguration.Builder(environmentManager.dataDogApplicationId!!)
                .trackUserInteractions()
                .trackLongTasks()
                .setSessionSampleRate(environmentManager.rumSampleRate)
                .useViewTrackingStrategy(ActivityViewTrackingStrategy(true))
                .build()
            Rum.enable(rumConfig)

            // Logs built here are bundled with RUM and traces and are also written to Logcat by
            // the SDK itself.
            datadogLogger = Logger.Builder()
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(true)
                .setBundleWithRumEnabled(true)
                .setBundleWithTraceEnabled(true)
                .build()


            Log.d(this.logTag(), "Datadog initialized")
        }
    }
}
