// Stand-in for the monitoring SDK's logger (its logs module is not served by the registry; its
// core and RUM modules are): entries go to Logcat, under the service name, with their attributes.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String, private val logcatLogsEnabled: Boolean) {

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (!logcatLogsEnabled) return
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, name, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    class Builder {
        private var name = "Logger"
        private var logcatLogsEnabled = false

        fun setName(name: String) = apply { this.name = name }
        fun setNetworkInfoEnabled(enabled: Boolean) = apply { }
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcatLogsEnabled = enabled }
        fun setBundleWithRumEnabled(enabled: Boolean) = apply { }
        fun setBundleWithTraceEnabled(enabled: Boolean) = apply { }
        fun build() = Logger(name, logcatLogsEnabled)
    }
}
