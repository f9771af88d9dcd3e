// Stand-in for the push SDK's message-center inbox (not served by the registry). There is no
// server, so fetching brings nothing new: the inbox keeps the messages delivered to it (deliver, as
// the SDK does when a push carries one); read, unread and delete act on the messages held, and
// listeners hear of every change.
package com.urbanairship.messagecenter

import java.util.concurrent.CopyOnWriteArrayList

class Inbox {

    private val messageMap = LinkedHashMap<String, Message>()
    private val listeners = CopyOnWriteArrayList<InboxListener>()

    fun addListener(listener: InboxListener) {
        listeners.add(listener)
    }

    val messages: List<Message>
        get() = synchronized(messageMap) { messageMap.values.toList() }

    val unreadCount: Int
        get() = synchronized(messageMap) { messageMap.values.count { !it.isRead } }

    /** A message that a push carried, as the push service delivers it: kept, and listed from now on. */
    fun deliver(message: Message) {
        synchronized(messageMap) { messageMap[message.messageId] = message }
        notifyListeners()
    }

    fun fetchMessages() {
        notifyListeners()
    }

    fun markMessagesRead(messageIds: Set<String>) {
        synchronized(messageMap) { messageIds.forEach { messageMap[it]?.isRead = true } }
        notifyListeners()
    }

    fun markMessagesUnread(messageIds: Set<String>) {
        synchronized(messageMap) { messageIds.forEach { messageMap[it]?.isRead = false } }
        notifyListeners()
    }

    fun deleteMessages(messageIds: Set<String>) {
        synchronized(messageMap) { messageIds.forEach { messageMap.remove(it) } }
        notifyListeners()
    }

    private fun notifyListeners() {
        listeners.forEach { it.onInboxUpdated() }
    }
}
