/*
 * Converts EmptyValuesItemResponse to and from a JSON object with exactly two required string
 * keys, id and ifEmpty. The keys can come in either order, and both go through the same string
 * adapter. Construction happens only after the whole object is read and both keys are confirmed
 * present.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.recap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EmptyValuesItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyValuesItemResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "ifEmpty")

    /**
     * This one adapter serves both keys. The name argument id does not limit it to that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * The capacity of 45 is 21 for the prefix, 23 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("EmptyValuesItemResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): EmptyValuesItemResponse {
        var id: String? = null
        var ifEmpty: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its value are skipped so the next name can be read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws unexpectedNull at once. An absent key throws missingProperty
                // at construction.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> ifEmpty = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ifEmpty", "ifEmpty", reader)
            }
        }
        reader.endObject()

        return EmptyValuesItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            ifEmpty = ifEmpty ?: throw missingProperty("ifEmpty", "ifEmpty", reader),
        )
    }

    /**
     * This throws on a null value rather than writing JSON null. Otherwise it writes id, then
     * ifEmpty.
     */
    override fun toJson(writer: JsonWriter, value_: EmptyValuesItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("ifEmpty")
        stringAdapter.toJson(writer, value_.ifEmpty)
        writer.endObject()
    }
}
