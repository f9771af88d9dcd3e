/*
 * Converts between DependsOnRegexResponse and a JSON object with the string keys fieldId and
 * regex, using Moshi. fromJson walks the object's keys once, maps each matched name to a branch by
 * its index in the options table, and reads both values through one shared String adapter. A null
 * value for either key throws immediately, and a key that never appears throws after the object
 * ends. toJson writes both keys in a fixed order and refuses a null value.
 */
package com.seltaro.galbeza.dynamic_form.model.response.constraints

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DependsOnRegexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DependsOnRegexResponse>() {

    /**
     * Order matters: index 0 feeds fieldId and index 1 feeds regex in the when branches of
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fieldId", "regex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "fieldId"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DependsOnRegexResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DependsOnRegexResponse {
        reader.beginObject()
        var fieldId: String? = null
        var regex: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fieldId", "fieldId", reader
                )
                1 -> regex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "regex", "regex", reader
                )
                -1 -> {
                    // selectName returns -1 without consuming the name, so both skips are needed
                    // to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DependsOnRegexResponse(
            fieldId = fieldId ?: throw Util.missingProperty("fieldId", "fieldId", reader),
            regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DependsOnRegexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldId")
        stringAdapter.toJson(writer, value_.fieldId)
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
