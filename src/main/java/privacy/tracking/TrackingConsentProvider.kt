/*
 * Contract for reading and changing tracking consent and for managing callbacks told about its
 * changes.
 */
package privacy.tracking

import com.datadog.android.privacy.TrackingConsent
import privacy.callback.TrackingConsentCallback

interface TrackingConsentProvider {
    fun getConsent(): TrackingConsent

    fun setConsent(consent: TrackingConsent)
    fun addCallback(callback: TrackingConsentCallback)
    fun removeCallback(callback: TrackingConsentCallback)

    fun clear()
}
