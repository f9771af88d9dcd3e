/*
 * Keeps the current tracking consent in memory and tells registered callbacks the old and new
 * value on each change. Reads use the volatile field without locking, while changes and callback
 * edits are synchronized on the provider.
 */
package privacy.tracking

import com.datadog.android.privacy.TrackingConsent
import java.util.LinkedList
import privacy.callback.TrackingConsentCallback

internal class StoredTrackingConsentProvider(consent: TrackingConsent) :
    TrackingConsentProvider {

    private val callbacks: LinkedList<TrackingConsentCallback> = LinkedList()
    @Volatile private var currentConsent: TrackingConsent = consent

    override fun getConsent(): TrackingConsent {
        return currentConsent
    }

    @Synchronized
    override fun setConsent(consent: TrackingConsent) {
        // Setting the same value again returns early, so callbacks fire only on a real change.
        if (consent == currentConsent) {
            return
        }

        val previousConsent = currentConsent

        currentConsent = consent

        notifyConsentChanged(previousConsent, consent)
    }

    @Synchronized
    override fun addCallback(callback: TrackingConsentCallback) {
        callbacks.add(callback)
    }

    @Synchronized
    override fun removeCallback(callback: TrackingConsentCallback) {
        callbacks.remove(callback)
    }

    @Synchronized
    override fun clear() {
        callbacks.clear()
    }

    private fun notifyConsentChanged(
        oldConsent: TrackingConsent,
        newConsent: TrackingConsent
    ) {
        // Loops over a copy, so a callback running under the lock can add or remove callbacks
        // without breaking the loop.
        for (callback in callbacks.toList()) {
            callback.onConsentChanged(oldConsent, newConsent)
        }
    }
}
