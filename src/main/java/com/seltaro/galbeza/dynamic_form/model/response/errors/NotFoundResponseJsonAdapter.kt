/*
 * Reads and writes NotFoundResponse as a JSON object holding one message string, using the string
 * adapter taken from the Moshi instance given at construction. fromJson skips unknown names and
 * requires message, and toJson writes only that one name.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NotFoundResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotFoundResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "message")

    /**
     * 38 is the exact length of the result: 21 prefix characters, 16 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotFoundResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NotFoundResponse? {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for message throws here. If the name never appears, message
                    // stays null and the constructor call below throws missingProperty instead. If
                    // the name is repeated, the last value wins.
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                    "message", reader)
                }
            }
        }
        reader.endObject()
        return NotFoundResponse(
            message = message ?: throw missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotFoundResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
