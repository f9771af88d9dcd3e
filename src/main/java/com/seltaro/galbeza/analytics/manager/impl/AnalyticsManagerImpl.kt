/*
 * Forwards the app's analytics events and pages to Piano Analytics. The Piano instance starts
 * lazily, once the country config supplies a piano section. Until then analytics stays null and
 * every tracking call does nothing. sendEvents and trackPages convert each item through
 * buildEvent, which turns a loosely typed property map into typed Piano properties and reports
 * unsupported values to Crashlytics. In debug builds an event processor logs every outgoing event
 * and prepends it to cachedEvents, where observers can collect it.
 */
package com.seltaro.galbeza.analytics.manager.impl

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import androidx.compose.ui.text.AnnotatedString
import analytics.AnalyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.garleno.analytics.CmaAnalyticsEvent
import com.garleno.analytics.CmaAnalyticsPage
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.json.prettyColoredJson
import com.seltaro.galbeza.tech.core.model.helper.CartHelper
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import cookies.CookieHelper
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.ReportUrlProvider
import io.piano.android.analytics.eventprocessors.EventProcessor
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class AnalyticsManagerImpl(
    applicationContext: Context,
    private val countryConfigManager: CountryConfigManager,
    private val environmentManager: EnvironmentManager,
    private val cookieManager: CookieManager
) : AnalyticsTracker {
    /**
     * Null until initPianoAnalytics finishes. It is assigned as the last step, so a setup that
     * throws earlier leaves it null and a later config emission can try again.
     */
    private var analytics: PianoAnalytics? = null
    private val context = applicationContext
    /**
     * Debug log of outgoing events, newest first. It stays empty in non-debug builds because only
     * the debug event processor reaches cacheEvent.
     */
    val cachedEvents = MutableStateFlow<List<AnnotatedString>>(emptyList())

    /**
     * Piano asks this provider for its collect domain and site. Each call reads the current
     * country config and returns an empty domain or site 0 when the config or its piano section is
     * missing.
     */
    private var reportUrlProvider = object : ReportUrlProvider {
        override fun getCollectDomain(): String {
            return countryConfigManager.getConfig()?.piano?.collectDomain ?: ""
        }

        override fun getSite(): Int {
            return countryConfigManager.getConfig()?.piano?.site ?: 0
        }
    }

    init {
        // Every config emission that has a piano section calls initPianoAnalytics. The null check
        // there makes repeated emissions harmless.
        countryConfigManager.configObservable.subscribe {
            if (it?.piano != null) {
                initPianoAnalytics()
            }
        }
    }

    private fun cacheEvent(eventJson: String) {
        // Copies the current list and assigns a new one so the StateFlow sees a changed value. The
        // newest event goes in at index 0.
        val eventsList = this.cachedEvents.value.toMutableList()
        eventsList.add(0, eventJson.prettyColoredJson())
        this.cachedEvents.value = eventsList
    }

    private fun initPianoAnalytics() {
        // Stops a second setup when the config observable emits again.
        if (analytics != null) {
            return
        }

        val configuration = Configuration.Builder(
            reportUrlProvider = reportUrlProvider
        ).build()

        val analyticsInstance = PianoAnalytics.init(context, configuration)

        val gson = GsonBuilder().create()
        // Logs every outgoing event and passes the list on unchanged
        val logFunction = EventProcessor { events ->
            events.forEach { event ->
                val json = gson.toJson(event)
                logAnalytics(json, "")
            }
            events
        }

        // The logging processor is only added in debug builds, so logAnalytics and cachedEvents
        // receive nothing otherwise.
        if (BuildEnvironment.isDebug()) {
            analyticsInstance.customEventProcessors.add(logFunction)
        }

        // Stores the new instance's visitor id in the app_unique_id cookie for the API URL. This
        // happens before analytics is assigned, so a failure here also leaves the setup open to
        // retry.
        CookieHelper.setCookie(
            cookieManager,
            environmentManager.apiUrl,
            "app_unique_id",
            analyticsInstance.visitorId,
            environmentManager.authBaseUrl,
            (CartHelper.cookieExpiry(13)),
            true
        )

        analytics = analyticsInstance
    }

    /**
     * Caches the raw event JSON, then logs it re-indented by four spaces together with the Piano
     * visitor id. It is only reached from the debug processor, which runs on the already
     * initialised instance.
     */
    private fun logAnalytics(json: String, cookies: String) {
        cacheEvent(json)
        val jsonPretty: String = JSONObject(json).toString(4)
        val visitorId = PianoAnalytics.getInstance().visitorId

        val message = StringBuilder()
            .appendLine("───────────────── ANALYTICS ─────────────────")
            .appendLine("URL: $cookies")
            .appendLine("Visitor id: $visitorId")
            .appendLine(jsonPretty)
            .toString()

        Log.d(logTag(), message)
    }

    private fun toPianoEvent(event: CmaAnalyticsEvent): Event {
        return buildEvent(event.name, event.properties)
    }

    private fun toPianoPage(page: CmaAnalyticsPage): Event {
        return buildEvent(page.name, page.properties)
    }

    /**
     * Maps each entry to a Piano Property by its runtime type. Float and Float collections become
     * Double, and other unsupported scalars are sent as their toString. Any entry whose conversion
     * throws is reported and then dropped through mapNotNull.
     */
    private fun buildEvent(name: String, properties: Map<String, Any>): Event {
        return Event.Builder(name)
            .properties(properties.mapNotNull {
                return@mapNotNull try {
                    when {
                        // Each check matches only its exact boxed type. A Short is neither Int nor
                        // Long here, so Short 5 falls through to the last branch and is sent as
                        // the string "5".
                        it.value is Boolean -> Property(
                            PropertyName(it.key),
                            it.value as Boolean
                        )

                        it.value is Float -> Property(
                            PropertyName(it.key),
                            (it.value as Float).toDouble()
                        )

                        it.value is Double -> Property(
                            PropertyName(it.key),
                            it.value as Double
                        )

                        it.value is Long -> Property(
                            PropertyName(it.key),
                            it.value as Long
                        )

                        it.value is Int -> Property(
                            PropertyName(it.key),
                            it.value as Int
                        )

                        it.value is Date -> Property(
                            PropertyName(it.key),
                            it.value as Date
                        )

                        it.value is String -> Property(
                            PropertyName(it.key),
                            it.value as String
                        )

                        // An array takes the first branch whose element test passes. An empty
                        // array passes all() vacuously and goes out as an empty Array<String>.
                        it.value is Array<*> -> {
                            when {
                                (it.value as Array<*>).all { item -> item is String } -> Property(
                                    PropertyName(it.key),
                                    it.value as Array<String>
                                )

                                (it.value as Array<*>).all { item -> item is Int } -> Property(
                                    PropertyName(it.key),
                                    it.value as Array<Int>
                                )

                                (it.value as Array<*>).all { item -> item is Double } -> Property(
                                    PropertyName(it.key),
                                    it.value as Array<Double>
                                )

                                (it.value as Array<*>).all { item -> item is Float } -> Property(
                                    PropertyName(it.key),
                                    (it.value as Array<Float>).map { it.toDouble() }.toTypedArray()
                                )

                                else -> {
                                    // Mixed or unsupported elements are reported and converted to
                                    // strings, so arrayOf("a", 1) is sent as ["a", "1"].
                                    FirebaseCrashlytics.getInstance().recordException(
                                        IllegalArgumentException("Value type Array<${it.value!!::class.java}> cannot be cast to analytics. It will be sent as Array<String> to analytics")
                                    )
                                    val newValues: Array<String> =
                                        (it.value as Array<*>).map { it.toString() }
                                            .toTypedArray()
                                    Property(PropertyName(it.key), newValues)
                                }
                            }
                        }

                        // Iterables follow the same rules as arrays and are copied into arrays
                        // through toList. An empty list also becomes an empty Array<String>.
                        it.value is Iterable<*> -> {
                            when {
                                (it.value as Iterable<*>).all { item -> item is String } -> Property(
                                    PropertyName(it.key),
                                    (it.value as Iterable<String>).toList().toTypedArray()
                                )

                                (it.value as Iterable<*>).all { item -> item is Int } -> Property(
                                    PropertyName(it.key),
                                    (it.value as Iterable<Int>).toList().toTypedArray()
                                )

                                (it.value as Iterable<*>).all { item -> item is Double } -> Property(
                                    PropertyName(it.key),
                                    (it.value as Iterable<Double>).toList().toTypedArray()
                                )

                                (it.value as Iterable<*>).all { item -> item is Float } -> Property(
                                    PropertyName(it.key),
                                    (it.value as Iterable<Float>).map { it.toDouble() }.toTypedArray()
                                )

                                else -> {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        IllegalArgumentException("Value type Iterable<${it.value!!::class.java}> cannot be cast to analytics. It will be sent as Array<String> to analytics")
                                    )
                                    val newValues: Array<String> =
                                        (it.value as Iterable<*>).map { it.toString() }
                                            .toTypedArray()
                                    Property(PropertyName(it.key), newValues)
                                }
                            }
                        }

                        else -> {
                            // Any other value type is reported and then sent as its toString, so a
                            // Char 'x' goes out as "x".
                            FirebaseCrashlytics.getInstance().recordException(
                                IllegalArgumentException("value type <${it.value!!::class.java}> cannot be cast, she will be sent as String to analytics.")
                            )
                            Property(PropertyName(it.key), it.value.toString())
                        }
                    }
                } catch (e: Throwable) {
                    // A throw while converting one entry drops only that property; the rest of the
                    // event is still built.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            }).build()
    }

    /**
     * Only clears Piano's offline storage. The instance stays set and tracking continues
     * afterwards.
     */
    override fun reset() {
        analytics?.deleteOfflineStorage()
    }

    override fun sendEvents(events: List<CmaAnalyticsEvent>) {
        // While analytics is null the safe call also skips evaluating its argument, so the events
        // are neither converted nor sent, and nothing keeps them for later.
        analytics?.sendEvents(*events.map { toPianoEvent(it) }.toTypedArray())
    }

    override fun trackPages(pages: List<CmaAnalyticsPage>) {
        // Pages go through the same Piano sendEvents call as events and are built the same way
        // from their name and properties.
        analytics?.sendEvents(*pages.map { toPianoPage(it) }.toTypedArray())
    }

    companion object
}
