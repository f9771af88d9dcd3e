/*
 * Maps AnalyticsValues to and from JSON, reading and writing snake_case keys for its camelCase
 * properties pageName and buttonName. Both are optional strings, and absent, null or unknown keys
 * never make reading throw.
 */
package com.seltaro.galbeza.store.dynamicLink

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
/**
 * Reads and writes the names the class declares for its JSON (page_name, button_name).
 */
class AnalyticsValuesJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsValues>() {
    /**
     * selectName matches these exact spellings, so a key such as pageName counts as unknown and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_name", "button_name")

    /**
     * One nullable adapter serves both properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pageName")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AnalyticsValues").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsValues {
        var pageName: String? = null
        var buttonName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pageName = nullableStringAdapter.fromJson(reader)
                1 -> buttonName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both arguments are passed even when null, so an absent key yields null rather than a
        // constructor default.
        return AnalyticsValues(
            pageName = pageName,
            buttonName = buttonName
        )
    }

    /**
     * Writes page_name, then button_name, so output read back by fromJson maps to the same
     * properties.
     */
    override fun toJson(writer: JsonWriter, value_: AnalyticsValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_name")
        nullableStringAdapter.toJson(writer, value_.pageName)
        writer.name("button_name")
        nullableStringAdapter.toJson(writer, value_.buttonName)
        writer.endObject()
    }
}
