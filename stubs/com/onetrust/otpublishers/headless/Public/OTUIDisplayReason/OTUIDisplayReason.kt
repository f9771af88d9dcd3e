// Stand-in for the consent SDK's "why a UI was shown" value (the SDK is not served by the registry).
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason

class OTUIDisplayReason(val responseCode: Int, val responseMessage: String) {
    override fun toString(): String = "OTUIDisplayReason($responseCode, $responseMessage)"
}
