/*
 * Contract for forwarding batches of analytics pages and events to a tracker, plus a reset call.
 */
package analytics

import com.garleno.analytics.CmaAnalyticsEvent
import com.garleno.analytics.CmaAnalyticsPage

interface AnalyticsTracker {

    fun trackPages(pages: List<CmaAnalyticsPage>)

    fun sendEvents(events: List<CmaAnalyticsEvent>)

    fun reset()

}
