// Stand-in for the analytics SDK's event (the SDK is not served by the registry).
package io.piano.android.analytics.model

class Event private constructor(val name: String, val properties: List<Property>) {

    class Builder(private val name: String) {
        private val properties = mutableListOf<Property>()

        fun properties(properties: List<Property>): Builder = apply { this.properties.addAll(properties) }
        fun build(): Event = Event(name, properties.toList())
    }

    override fun toString(): String = "Event($name, $properties)"
}
