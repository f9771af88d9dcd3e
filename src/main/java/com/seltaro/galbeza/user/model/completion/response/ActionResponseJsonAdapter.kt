/*
 * Converts ActionResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * stores each known key in a local, skips unknown keys, then builds the object, failing if type or
 * target is absent or null; toJson writes all three keys in a fixed order. Nested analytics
 * objects go through Moshi's adapter for AnalyticsValuesResponse.
 */
package com.seltaro.galbeza.user.model.completion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionResponse>() {
    /**
     * The index of each name here is what selectName returns, so the 0, 1 and 2 branches in
     * fromJson depend on this order.
     */
    private val options: Options = Options.of("type",
        "target",
        "analytics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableAnalyticsValuesResponseAdapter:
            JsonAdapter<AnalyticsValuesResponse?> = moshi.adapter(AnalyticsValuesResponse::class.java,
        emptySet(), "analytics")

    /**
     * 36 is the exact length of the result: 21 for the prefix, 14 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionResponse {
        var type: String? = null
        var target: String? = null
        var analytics: AnalyticsValuesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for type or target throws at once, unlike a missing key,
                // which is only caught after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                1 -> target = stringAdapter.fromJson(reader) ?: throw unexpectedNull("target",
                    "target", reader)
                // A null or absent analytics value leaves the property null.
                2 -> analytics = nullableAnalyticsValuesResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActionResponse(
            type = type ?: throw missingProperty("type", "type", reader),
            target = target ?: throw missingProperty("target", "target", reader),
            analytics = analytics
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.name("analytics")
        nullableAnalyticsValuesResponseAdapter.toJson(writer, value_.analytics)
        writer.endObject()
    }
}
