/*
 * Reads and writes CodeResponse as a JSON object with required value and type string keys, using
 * one String adapter for both. fromJson stores each key in a nullable local during the loop and
 * checks both after endObject. Missing keys are therefore reported only once the object has been
 * fully read.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    override fun fromJson(reader: JsonReader): CodeResponse {
        var value_: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but set to JSON null throws unexpectedNull at once, unlike
                // the missing-key check below.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"type":"qr"}, value_ is still null here, so missingProperty is thrown for
        // value. type is checked only after value passes.
        return CodeResponse(
            value = value_ ?: throw missingProperty("value__", "value", reader),
            type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CodeResponse").append(')')
    }
}
