/*
 * Reads and writes SuccessActionDialogResponse as a JSON object whose three string keys are all
 * required. fromJson gathers each known key into a nullable local and skips unknown keys. It
 * builds the object only after endObject, throwing if any key is missing. One string adapter
 * serves all three members, and a later duplicate key overwrites an earlier one.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SuccessActionDialogResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessActionDialogResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttonText", "message",
        "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "buttonText")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SuccessActionDialogResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SuccessActionDialogResponse {
        var buttonText: String? = null
        var message: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected at once through unexpectedNull, which names the key
                    // and the reader's path, rather than being treated as absent.
                    buttonText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buttonText",
                            "buttonText", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                            "message", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                            "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their local null, so missingProperty throws for the first absent
        // one in the order buttonText, message, title; an empty object fails on buttonText.
        return SuccessActionDialogResponse(
            buttonText = buttonText ?: throw missingProperty("buttonText", "buttonText", reader),
            message = message ?: throw missingProperty("message", "message", reader),
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    /**
     * Writes the three members in fixed order; a null value_ throws NullPointerException because
     * this adapter accepts only non-null objects.
     */
    override fun toJson(writer: JsonWriter, value_: SuccessActionDialogResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
