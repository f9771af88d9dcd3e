// Stand-in for the push SDK's channel (not served by the registry): tags and attributes in memory.
package com.urbanairship.channel

class AirshipChannel {

    private val tagSet = LinkedHashSet<String>()
    internal val attributes = LinkedHashMap<String, Any>()

    val tags: Set<String>
        get() = synchronized(tagSet) { tagSet.toSet() }

    fun setTags(newTags: Set<String>) {
        synchronized(tagSet) {
            tagSet.clear()
            tagSet.addAll(newTags)
        }
    }

    val attributeValues: Map<String, Any>
        get() = synchronized(attributes) { attributes.toMap() }

    fun editAttributes(): AttributeEditor = AttributeEditor(this)
}
