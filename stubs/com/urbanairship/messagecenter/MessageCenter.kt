// Stand-in for the push SDK's message center (not served by the registry): one inbox, and a user
// whose id and password are made on first use.
package com.urbanairship.messagecenter

import java.util.UUID

class MessageCenter private constructor() {

    fun interface OnShowMessageCenterListener {
        fun onShowMessageCenter(messageId: String?): Boolean
    }

    class User internal constructor() {
        val id: String = UUID.randomUUID().toString()
        val password: String = UUID.randomUUID().toString()
    }

    val inbox = Inbox()
    val user by lazy { User() }
    var onShowMessageCenterListener: OnShowMessageCenterListener? = null
        private set

    fun setOnShowMessageCenterListener(listener: OnShowMessageCenterListener?) {
        onShowMessageCenterListener = listener
    }

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}
