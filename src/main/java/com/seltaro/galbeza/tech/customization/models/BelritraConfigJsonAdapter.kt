/*
 * Converts BelritraConfig to and from a JSON object with one apiKey member, using Moshi's String
 * adapter for the value. Reading walks the object's names, keeps the last apiKey seen and skips
 * everything else, so an absent key and a JSON null both give a null apiKey.
 */
package com.seltaro.galbeza.tech.customization.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BelritraConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BelritraConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("apiKey")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "apiKey")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BelritraConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): BelritraConfig {

        reader.beginObject()

        var apiKey: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown names are skipped together with their whole value, nested objects or
                    // arrays included, so extra members never fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BelritraConfig(apiKey)
    }

    override fun toJson(writer: JsonWriter, value_: BelritraConfig?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiKey")
        // A null apiKey is written as null, or dropped along with its name when the writer's
        // serializeNulls is off.
        nullableStringAdapter.toJson(writer, value_.apiKey)
        writer.endObject()
    }
}
