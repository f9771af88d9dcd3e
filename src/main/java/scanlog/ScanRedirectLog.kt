package scanlog

import com.garleno.logs.LogEvent

/**
 * Where an NFC tag's url led: the hop before the final url, the final url and the product, store
 * and business unit read from it (each "" when absent).
 */
class ScanRedirectLog(
    redirectUrl: String,
    finalUrl: String,
    productId: String,
    storeId: String,
    businessUnit: String
) : LogEvent {

    override val message: String = "scan/nfc/redirect"

    override val extras: Map<String, Any> = mapOf(
        "redirectUrl" to redirectUrl,
        "finalUrl" to finalUrl,
        "productId" to productId,
        "storeId" to storeId,
        "businessUnit" to businessUnit
    )

    override var throwable: Throwable? = null
}
