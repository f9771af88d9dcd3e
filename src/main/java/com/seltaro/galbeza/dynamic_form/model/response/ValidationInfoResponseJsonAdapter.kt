/*
 * Reads and writes ValidationInfoResponse as a JSON object with the string keys text and url.
 * fromJson walks the object's names once and matches each one against options. It decodes matched
 * values through the shared stringAdapter into local nullable slots. The object is built only
 * after endObject, once both slots are filled. toJson writes the same two keys in a fixed order
 * with that adapter.
 */
package com.seltaro.galbeza.dynamic_form.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidationInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationInfoResponse>() {

    /**
     * The order of the keys fixes the indices that selectName returns: 0 for text and 1 for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidationInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationInfoResponse {
        var text: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, which is a separate error from the
                    // missing-key check below.
                    text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()

        return ValidationInfoResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationInfoResponse?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("text")
        stringAdapter.toJson(this, value.text)

        name("url")
        stringAdapter.toJson(this, value.url)

        endObject()
    }
}
