/*
 * Reads and writes TypeSeparatorResponse: reading consumes a JSON object and discards all of its
 * contents, and writing emits an empty object.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeSeparatorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeSeparatorResponse>() {
    /**
     * No names are registered, so selectName returns -1 for every entry and the single branch
     * skips it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Capacity 43 equals the length of GeneratedJsonAdapter(TypeSeparatorResponse): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TypeSeparatorResponse").append(')') }

    override fun fromJson(reader: JsonReader): TypeSeparatorResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Builds a new instance on each call, since the type has no state to fill.
        return TypeSeparatorResponse()
    }

    override fun toJson(writer: JsonWriter, response: TypeSeparatorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }
}
