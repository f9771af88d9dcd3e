package com.talrarix.android.app.api

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource

/**
 * The API stand-in (stubs/api/server.py) for one test: started on a free port with its data fresh, the app's
 * API and web-front addresses pointed at it through the remote config stand-in's run values, stopped after.
 * Use as `@get:Rule val api = ApiStandIn()`; [log] holds the requests it served ("GET /path -> 200").
 */
class ApiStandIn(
    /** The stand-in's clock for answers that depend on the time (stores' opening status): ISO local date-time, or now. */
    private val clock: String? = null,
) : ExternalResource() {
    private var process: Process? = null
    private val served = StringBuffer()

    var port: Int = 0
        private set

    val baseUrl: String get() = "http://localhost:$port/"

    val log: String get() = served.toString()

    public override fun before() {
        val server = File("stubs/api/server.py").absoluteFile
        val started = ProcessBuilder("python3", server.path, "0")
            .apply { clock?.let { environment()["API_STAND_IN_NOW"] = it } }
            .start()
        process = started
        val out = BufferedReader(InputStreamReader(started.inputStream))
        val first = out.readLine() ?: error("the API stand-in did not start: " + started.errorStream.bufferedReader().readText())
        port = first.removePrefix("listening on ").trim().toInt()
        Thread({ started.errorStream.bufferedReader().forEachLine { served.append(it).append('\n') } }, "api-stand-in-log")
            .apply { isDaemon = true }.start()
        for (key in KEYS) System.setProperty("remoteconfig.$key", baseUrl)
    }

    public override fun after() {
        for (key in KEYS) System.clearProperty("remoteconfig.$key")
        process?.let {
            it.destroy()
            it.waitFor(5, TimeUnit.SECONDS)
        }
        if (System.getenv("API_STAND_IN_LOG") != null) print(log)
    }

    private companion object {
        val KEYS = listOf("URL_API", "URL_FRONT")
    }
}
