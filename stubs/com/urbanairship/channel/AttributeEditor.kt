// Stand-in for the push SDK's attribute editor (not served by the registry): changes are
// collected and written to the channel on apply().
package com.urbanairship.channel

import java.util.Date

class AttributeEditor internal constructor(private val channel: AirshipChannel) {

    private val changes = ArrayList<Pair<String, Any?>>()

    fun setAttribute(key: String, value: String) = apply { changes.add(key to value) }
    fun setAttribute(key: String, value: Int) = apply { changes.add(key to value) }
    fun setAttribute(key: String, value: Long) = apply { changes.add(key to value) }
    fun setAttribute(key: String, value: Double) = apply { changes.add(key to value) }
    fun setAttribute(key: String, value: Date) = apply { changes.add(key to value) }

    fun removeAttribute(key: String) = apply { changes.add(key to null) }

    fun apply() {
        synchronized(channel.attributes) {
            changes.forEach { (key, value) -> if (value == null) channel.attributes.remove(key) else channel.attributes[key] = value }
        }
        changes.clear()
    }
}
