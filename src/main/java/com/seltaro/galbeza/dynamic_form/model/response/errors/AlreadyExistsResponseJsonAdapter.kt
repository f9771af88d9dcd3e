/*
 * Maps AlreadyExistsResponse to and from a JSON object whose only recognized key is message, via
 * Moshi. Parsing loops over the object's keys, storing message and ignoring the others, and fails
 * if message is null or never given. Writing emits the message key and fails on a null value.
 */
package com.seltaro.galbeza.dynamic_form.model.response.errors

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AlreadyExistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlreadyExistsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * 43 = 21 prefix characters + 21 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AlreadyExistsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AlreadyExistsResponse {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once; an absent key is caught later by
                // missingProperty.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlreadyExistsResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlreadyExistsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
