// Stand-in for the analytics SDK, which the registry does not serve. Nothing leaves the device:
// every event that the app sends goes through the registered event processors and is then kept in
// sentEvents (newest last), with the collect domain and site it would have been sent to, so that a
// run can see which events left the app.
package io.piano.android.analytics

import android.content.Context
import io.piano.android.analytics.eventprocessors.EventProcessor
import io.piano.android.analytics.model.Event
import java.util.UUID

class PianoAnalytics private constructor(context: Context, val configuration: Configuration) {

    class SentEvent(val collectDomain: String, val site: Int, val event: Event)

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val customEventProcessors: MutableList<EventProcessor> = mutableListOf()

    /** Kept across runs, as the SDK keeps its visitor id. */
    val visitorId: String =
        prefs.getString(KEY_VISITOR_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_VISITOR_ID, it).apply()
        }

    private val sent = mutableListOf<SentEvent>()
    val sentEvents: List<SentEvent>
        @Synchronized get() = sent.toList()

    @Synchronized
    fun sendEvents(vararg events: Event) {
        var processed = events.toList()
        customEventProcessors.forEach { processed = it.process(processed) }
        val provider = configuration.reportUrlProvider
        processed.forEach { sent.add(SentEvent(provider.getCollectDomain(), provider.getSite(), it)) }
    }

    /** Drops what is kept of the events already sent. */
    @Synchronized
    fun deleteOfflineStorage() {
        sent.clear()
    }

    companion object {
        private const val PREFS_NAME = "analytics_standin"
        private const val KEY_VISITOR_ID = "visitor_id"
        private var instance: PianoAnalytics? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context, configuration: Configuration): PianoAnalytics =
            instance ?: PianoAnalytics(context, configuration).also { instance = it }

        /** Throws until init has run, like the SDK. */
        @JvmStatic
        @Synchronized
        fun getInstance(): PianoAnalytics =
            instance ?: throw IllegalStateException("init must be called first")
    }
}
