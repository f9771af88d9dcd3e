/*
 * Declares the notification manager contract: SDK activation, channel tags and event tracking,
 * plus message center access through unread counts, message streams, read-state changes, deletion
 * and an auth header.
 */
package com.seltaro.galbeza.tech.notification.managers

import io.reactivex.Observable

interface AirshipManager {
    fun activate()
    fun addTags(ids: Set<String>)
    fun removeTags(ids: Set<String>)
    fun getAuthHeader(): String
    fun refreshMessages()
    fun deleteMessages(ids: Set<String>)
    fun getUnreadCount():Int
    fun getMessages(): Observable<List<com.urbanairship.messagecenter.Message>>
    fun enableNotifications()
    fun updateConfigTags()
    fun recordEvent(name: String)
    fun isMessageCenterEnabled(): Boolean
    fun getUnreadCountObservable(): Observable<Int>
}
