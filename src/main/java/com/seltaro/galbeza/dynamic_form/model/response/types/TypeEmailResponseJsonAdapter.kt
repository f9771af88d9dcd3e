/*
 * Converts TypeEmailResponse to and from JSON with Moshi. fromJson reads only the format key,
 * skips any other key, and fails when format is null or absent; toJson writes a one-key object.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeEmailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeEmailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("format")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "format")

    override fun toString(): String {
        // 39 is the exact result length: 21 characters for the prefix, 17 for the class name and 1
        // for the parenthesis.
        val builder = StringBuilder(39)
        val result = builder.append("GeneratedJsonAdapter(")
            .append("TypeEmailResponse")
            .append(')')
            .toString()
        return result
    }

    override fun fromJson(reader: JsonReader): TypeEmailResponse {
        var format: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    format = this.stringAdapter.fromJson(reader)
                    // A JSON null fails here at the reader's current path; a missing key fails
                    // after the object ends.
                    if (format == null) {
                        val e = Util.unexpectedNull("format", "format", reader)
                        throw e
                    }
                }
            }
        }
        reader.endObject()
        if (format == null) {
            val e = Util.missingProperty("format", "format", reader)
            throw e
        } else {
            return TypeEmailResponse(format)
        }
    }

    override fun toJson(writer: JsonWriter, value: TypeEmailResponse?) {
        // A null value is rejected; nullSafe handles null before this method is called.
        if (value == null) {
            val e = NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            throw e
        } else {
            writer.beginObject()
            writer.name("format")
            this.stringAdapter.toJson(writer, value.format)
            writer.endObject()
            return
        }
    }
}
