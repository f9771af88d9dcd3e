/*
 * Converts Action to and from a JSON object with type, target and analytics, all optional.
 * fromJson sets each local from its key, leaves null for absent or null keys, skips unknown keys,
 * and passes all three to the constructor, so no property is ever required. toJson writes the
 * three names in that order.
 */
package com.seltaro.galbeza.store.dynamicLink

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "target", "analytics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Hands the nested analytics object to the adapter Moshi resolves for AnalyticsValues; a JSON
     * null gives null.
     */
    private val nullableAnalyticsValuesAdapter: JsonAdapter<AnalyticsValues?> = moshi.adapter(AnalyticsValues::class.java, emptySet(), "analytics")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Action").append(')')
    }

    override fun fromJson(reader: JsonReader): Action {
        var type: String? = null
        var target: String? = null
        var analytics: AnalyticsValues? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> target = nullableStringAdapter.fromJson(reader)
                2 -> analytics = nullableAnalyticsValuesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"open"} yields Action(type = "open", target = null, analytics = null),
        // and an empty object yields all nulls.
        return Action(
            type = type,
            target = target,
            analytics = analytics
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action?) {
        // Only the Action itself must be non-null; its null properties are written through the
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)
        writer.name("analytics")
        nullableAnalyticsValuesAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }
}
