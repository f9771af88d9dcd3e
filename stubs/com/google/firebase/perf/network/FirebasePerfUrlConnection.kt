// Stand-in for the performance monitor's URL instrumentation (the registry doesn't serve it): the
// connection is handed back as it is, so requests run unmeasured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
