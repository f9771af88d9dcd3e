package privacy.callback

import com.datadog.android.privacy.TrackingConsent

/**
 * Told by a TrackingConsentProvider each time its consent actually changes.
 */
interface TrackingConsentCallback {
    fun onConsentChanged(previousConsent: TrackingConsent, newConsent: TrackingConsent)
}
