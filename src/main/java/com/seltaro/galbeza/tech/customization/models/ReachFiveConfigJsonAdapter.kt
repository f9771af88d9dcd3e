/*
 * Converts ReachFiveConfig to and from a JSON object holding three optional strings: baseUrl,
 * clientId and scope. Because the three members share one type, a single nullable String adapter
 * serves all of them. Reading fills locals by matching each name against the options table and
 * builds the object only after the JSON object closes. Writing emits the three members in a fixed
 * order.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReachFiveConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReachFiveConfig>() {
    /**
     * selectName returns a position in this list, so the order here must match indices 0, 1 and 2
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "clientId", "scope")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "baseUrl")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReachFiveConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ReachFiveConfig {
        reader.beginObject()

        var baseUrl: String? = null
        var clientId: String? = null
        var scope: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> baseUrl = nullableStringAdapter.fromJson(reader)
                1 -> clientId = nullableStringAdapter.fromJson(reader)
                // A repeated name overwrites the earlier value, and a member that never appears
                // stays null.
                2 -> scope = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ReachFiveConfig(baseUrl, clientId, scope)
    }

    override fun toJson(writer: JsonWriter, value_: ReachFiveConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baseUrl")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.endObject()
    }
}
