package logevents

import com.garleno.logs.LogEvent

/**
 * What the force-update check logs: a failed check, or a store link that cannot be opened.
 */
sealed class ForceUpdateLogEvent(
    override val message: String,
    override val throwable: Throwable? = null,
    override val extras: Map<String, Any> = emptyMap()
) : LogEvent {

    class Failure(error: Throwable) : ForceUpdateLogEvent("Force update check failed", error)

    class InvalidStoreLink(link: String?) :
        ForceUpdateLogEvent("Invalid force update store link", extras = mapOf("link" to (link ?: "")))
}
