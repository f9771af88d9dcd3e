/*
 * Converts DependsOnEqualityResponse to and from a JSON object with two required string keys,
 * equalsTo and fieldId. fromJson collects both in one pass and skips unknown keys. It builds the
 * object only once each key has a non-null value. toJson writes the two fields back in the same
 * order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependsOnEqualityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DependsOnEqualityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("equalsTo", "fieldId")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "equalsTo")

    /**
     * Capacity 47 is the exact length of the text: 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DependsOnEqualityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DependsOnEqualityResponse {
        var equalsTo: String? = null
        var fieldId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    equalsTo = stringAdapter.fromJson(reader)
                    // A key present with a JSON null value fails here, and the error names both
                    // the property and the JSON key.
                    if (equalsTo == null) {
                        throw Util.unexpectedNull("equalsTo", "equalsTo", reader)
                    }
                }
                1 -> {
                    fieldId = stringAdapter.fromJson(reader)
                    if (fieldId == null) {
                        throw Util.unexpectedNull("fieldId", "fieldId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The elvis throws cover keys that never appeared, so for example {"fieldId":"a"} fails on
        // equalsTo as a missing property.
        return DependsOnEqualityResponse(
            equalsTo = equalsTo ?: throw Util.missingProperty("equalsTo", "equalsTo", reader),
            fieldId = fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader))
    }

    override fun toJson(writer: JsonWriter, value: DependsOnEqualityResponse?) {
        // Rejects null, so callers who want to write null must wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("equalsTo")
        stringAdapter.toJson(writer, value.equalsTo)

        writer.name("fieldId")
        stringAdapter.toJson(writer, value.fieldId)

        writer.endObject()
    }
}
