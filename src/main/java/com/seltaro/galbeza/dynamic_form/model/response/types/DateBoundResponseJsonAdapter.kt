/*
 * Converts DateBoundResponse to and from a JSON object with the keys static and dynamic. fromJson
 * walks the object one key at a time, matches each name against the options table and decodes
 * every value with one shared nullable string adapter. toJson names both keys in a fixed order,
 * passing null values through to the same adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DateBoundResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DateBoundResponse>() {
    /**
     * The index that selectName returns follows this order, so 0 is static and 1 is dynamic.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("static", "dynamic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "static"
    )

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DateBoundResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DateBoundResponse {
        reader.beginObject()
        var static: String? = null
        var dynamic: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are dropped instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is absent leaves its field null, and a key given twice keeps its last
                // value.
                0 -> static = nullableStringAdapter.fromJson(reader)
                1 -> dynamic = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DateBoundResponse(
            static = static,
            dynamic = dynamic,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateBoundResponse?) {
        // Only a non-null response can be written; a nullable result needs the adapter wrapped
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("static")
        nullableStringAdapter.toJson(writer, value_.static)
        writer.name("dynamic")
        nullableStringAdapter.toJson(writer, value_.dynamic)
        writer.endObject()
    }
}
