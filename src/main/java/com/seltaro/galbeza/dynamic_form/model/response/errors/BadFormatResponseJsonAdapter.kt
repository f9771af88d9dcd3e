/*
 * Serializes BadFormatResponse, the object nested under badFormat in AvailableErrorResponse, to
 * and from JSON with a single required message string. fromJson reads message through the String
 * adapter and skips every other key together with its value. It throws if message is null, or
 * missing once the object closes. toJson writes the message key only.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class BadFormatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BadFormatResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Capacity 39: 21 prefix characters, 17 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BadFormatResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BadFormatResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
                -1 -> {
                    // An unmatched name is left unread by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadFormatResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadFormatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
