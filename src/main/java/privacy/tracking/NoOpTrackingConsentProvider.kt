/*
 * Reports tracking consent as always GRANTED and ignores every change, callback registration and
 * clear request.
 */
package privacy.tracking

import com.datadog.android.privacy.TrackingConsent
import privacy.callback.TrackingConsentCallback

internal class NoOpTrackingConsentProvider : TrackingConsentProvider {
    override fun getConsent(): TrackingConsent {
        return TrackingConsent.GRANTED
    }

    /**
     * The value is dropped, so getConsent keeps returning GRANTED.
     */
    override fun setConsent(consent: TrackingConsent) {
    }

    override fun addCallback(callback: TrackingConsentCallback) {
    }

    override fun removeCallback(callback: TrackingConsentCallback) {
    }

    override fun clear() {
    }
}
