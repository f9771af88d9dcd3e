// Stand-in for a message of the push SDK's message center (not served by the registry).
package com.urbanairship.messagecenter

import android.os.Bundle
import java.util.Date

class Message(
    val messageId: String,
    val title: String,
    val sentDate: Date,
    isRead: Boolean = false,
    val messageBodyUrl: String = "",
    val extras: Bundle = Bundle()
) {
    var isRead: Boolean = isRead
        internal set
}
