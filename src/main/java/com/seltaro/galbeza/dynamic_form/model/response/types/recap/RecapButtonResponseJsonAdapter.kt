/*
 * Serialises RecapButtonResponse to and from a JSON object with two required string keys,
 * buttonText and toPage. One shared string adapter from Moshi handles both. fromJson collects the
 * keys in any order into nullable locals, and only when both are present does it build the result.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.recap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecapButtonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecapButtonResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("buttonText", "toPage")

    /**
     * This adapter is shared by both keys, whatever its name argument says.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "buttonText",
        )

    /**
     * The capacity of 41 is exactly 21 prefix characters, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("RecapButtonResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RecapButtonResponse {
        var buttonText: String? = null
        var toPage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value fails here. A key that is missing entirely fails
                // when the result is built.
                0 -> buttonText = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("buttonText", "buttonText", reader)
                1 -> toPage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("toPage", "toPage", reader)
            }
        }
        reader.endObject()

        return RecapButtonResponse(
            buttonText = buttonText ?: throw missingProperty("buttonText", "buttonText", reader),
            toPage = toPage ?: throw missingProperty("toPage", "toPage", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null. The output always has buttonText
     * before toPage.
     */
    override fun toJson(writer: JsonWriter, value_: RecapButtonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("toPage")
        stringAdapter.toJson(writer, value_.toPage)
        writer.endObject()
    }
}
