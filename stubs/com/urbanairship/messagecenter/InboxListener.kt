// Stand-in for the push SDK's inbox listener (not served by the registry).
package com.urbanairship.messagecenter

fun interface InboxListener {
    fun onInboxUpdated()
}
