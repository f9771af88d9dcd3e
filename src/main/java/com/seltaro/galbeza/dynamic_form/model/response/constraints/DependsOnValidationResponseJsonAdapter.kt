/*
 * Reads and writes DependsOnValidationResponse as a JSON object holding one string key, fieldId,
 * via Moshi. fromJson scans all keys, keeps the last fieldId seen, discards any other key with its
 * value, and throws when fieldId is null or absent. toJson emits that single key.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DependsOnValidationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DependsOnValidationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fieldId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fieldId"
    )

    /**
     * Capacity 49 is exact: 21 characters of prefix, 27 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DependsOnValidationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DependsOnValidationResponse {
        reader.beginObject()
        var fieldId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fieldId", "fieldId", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a missing fieldId is reported only once the whole object has
        // been consumed.
        return DependsOnValidationResponse(
            fieldId = fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DependsOnValidationResponse?) {
        // Rejecting null keeps this adapter non-nullable; wrapping it with nullSafe() makes it
        // write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldId")
        stringAdapter.toJson(writer, value_.fieldId)
        writer.endObject()
    }
}
