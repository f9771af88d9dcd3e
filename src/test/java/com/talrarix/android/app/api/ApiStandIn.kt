package com.talrarix.android.app.api

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource

/**
 * The API stand-in (stubs/api/server.py) for one test, with its data fresh: the app's API, web-front and other
 * addresses point at it through the remote config stand-in's run values. Use as
 * `@get:Rule val api = ApiStandIn()`, and call [ApiStandIn.start] in the test class's @BeforeClass: the app reads
 * its addresses when it is created, and Robolectric creates the application before rules run (after @BeforeClass).
 * [log] holds the requests served during the test ("GET /path -> 200").
 *
 * The stand-in listens on one free port for the whole run (the port the apps were pointed at); after each test a
 * new server process takes that port, so that the next test's data starts fresh.
 */
class ApiStandIn(
    /** The stand-in's clock for answers that depend on the time (stores' opening status): ISO local date-time, or now. */
    private val clock: String? = null,
) : ExternalResource() {
    val port: Int get() = Companion.port

    val baseUrl: String get() = "http://localhost:$port/"

    /** The same endpoints over TLS (certificate stubs/api/tls/localhost.pem, which [start] has the JVM trust): for the
     *  links that the app requests over https only. */
    val secureBaseUrl: String get() = "https://localhost:${System.getProperty(TLS_PORT)}/"

    val log: String get() = served.toString()

    public override fun before() {
        if (Companion.port == 0) start()
        if (clock != running()) launch(Companion.port, clock)
    }

    /** Starts the stand-in again on its port, its data fresh, with [options] on its command line (settings a test
     *  sets: `--minimum-version=X.Y.Z`, `--maintenance`) for the rest of the test. */
    fun restart(vararg options: String) {
        launch(Companion.port, clock, options.toList())
    }

    /** Stops the server for the rest of the test, its addresses kept: the app's calls then fail to connect, as without
     *  a network. The next test's server takes the port again. */
    fun stopServing() {
        (System.getProperties()[PROCESS] as? Process)?.let {
            it.destroy()
            it.waitFor(5, TimeUnit.SECONDS)
        }
    }

    public override fun after() {
        if (System.getenv("API_STAND_IN_LOG") != null) print(log)
        launch(Companion.port, null)
    }

    companion object {
        /** Every address setting of the remote config, with its path on the stand-in. */
        private val KEYS = mapOf(
            "URL_API" to "",
            "URL_FRONT" to "",
            "URL_WEBVIEW_LOGIN" to "login",
            "REVIEW_TERMS_URL" to "legal/review-terms",
            "URL_PREFIX_VIEW_PDF" to "pdf-viewer?url=",
            "URL_BRIGHTCOVE" to "brightcove/",
            "URL_SEASON_CATALOG" to "pages/catalog",
        )

        /** The running server is kept in the system properties: test classes may be loaded by several class loaders. */
        private const val PROCESS = "apistandin.process"
        private const val PORT = "apistandin.port"
        private const val CLOCK = "apistandin.clock"
        private const val TLS_PORT = "apistandin.tlsport"

        private val port: Int get() = System.getProperty(PORT)?.toInt() ?: 0

        private fun running(): String? = System.getProperty(CLOCK)

        /** The requests the running server process has served (kept with the process, for the same reason). */
        private val served: StringBuffer
            get() = System.getProperties().getOrPut("apistandin.log") { StringBuffer() } as StringBuffer

        /** Stops the stand-in and takes the app's addresses back, so later test classes see the app's own settings. */
        @JvmStatic
        fun stop() {
            (System.getProperties()[PROCESS] as? Process)?.destroy()
            System.getProperties().remove(PROCESS)
            System.clearProperty(PORT)
            for (key in KEYS.keys) System.clearProperty("remoteconfig.$key")
        }

        /** Starts the stand-in (once a run, on a free port) and points the app's addresses at it. */
        @JvmStatic
        fun start() {
            if (port == 0) {
                System.setProperty(PORT, launch(0, null).toString())
                Runtime.getRuntime().addShutdownHook(Thread { (System.getProperties()[PROCESS] as? Process)?.destroy() })
            } else {
                launch(port, null) // fresh data, and its log read here
            }
            for ((key, path) in KEYS) System.setProperty("remoteconfig.$key", "http://localhost:$port/$path")
            trustCertificate()
        }

        /** The JVM trusts the stand-in's certificate (and only it: the tests reach no other server over TLS). */
        private fun trustCertificate() {
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            File("stubs/api/tls/localhost.pem").inputStream().use {
                store.setCertificateEntry("api-stand-in", CertificateFactory.getInstance("X.509").generateCertificate(it))
            }
            val file = File.createTempFile("api-stand-in", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, "stand-in".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }

        /** Starts a server process on [wanted] (0: any free port) with [clock] in place of the running one, and
         *  [options] on its command line; returns its port. */
        private fun launch(wanted: Int, clock: String?, options: List<String> = emptyList()): Int {
            (System.getProperties()[PROCESS] as? Process)?.let {
                it.destroy()
                it.waitFor(5, TimeUnit.SECONDS)
            }
            val server = File("stubs/api/server.py").absoluteFile
            val started = ProcessBuilder(listOf("python3", server.path, wanted.toString()) + options)
                .apply { clock?.let { environment()["API_STAND_IN_NOW"] = it } }
                .start()
            System.getProperties()[PROCESS] = started
            if (clock == null) System.clearProperty(CLOCK) else System.setProperty(CLOCK, clock)
            served.setLength(0)
            val output = BufferedReader(InputStreamReader(started.inputStream))
            val first = output.readLine()
                ?: error("the API stand-in did not start: " + started.errorStream.bufferedReader().readText())
            System.setProperty(TLS_PORT, output.readLine().removePrefix("tls on ").trim())
            // The stream closes when the stand-in is stopped for a restart: the log ends there.
            Thread({ runCatching { started.errorStream.bufferedReader().forEachLine { line -> served.append(line).append('\n') } } }, "api-stand-in-log")
                .apply { isDaemon = true }.start()
            return first.removePrefix("listening on ").trim().toInt()
        }
    }
}
