/*
 * Converts TypeDatePickerResponse to and from JSON with Moshi. fromJson matches keys against
 * options by index, skips unknown keys and requires format to be present and non-null. Either date
 * bound is left null when it is absent or null in the JSON. toJson writes all three keys in a
 * fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeDatePickerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeDatePickerResponse>() {
    /**
     * The index of each name here selects the matching when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format", "startDate", "endDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "format")

    /**
     * One adapter serves both startDate and endDate.
     */
    private val nullableDateBoundResponseAdapter: JsonAdapter<DateBoundResponse?> =
        moshi.adapter(DateBoundResponse::class.java, emptySet(), "startDate")

    override fun toString(): String {
        // 44 is the exact result length: 21 characters for the prefix, 22 for the class name and 1
        // for the parenthesis.
        val builder = StringBuilder(44)
        val result = builder.append("GeneratedJsonAdapter(")
            .append("TypeDatePickerResponse")
            .append(')')
            .toString()
        return result
    }

    override fun fromJson(reader: JsonReader): TypeDatePickerResponse {
        var format: String? = null
        var startDate: DateBoundResponse? = null
        var endDate: DateBoundResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    format = this.stringAdapter.fromJson(reader)
                    // A JSON null for format fails here at the current path; an absent format
                    // fails after endObject.
                    if (format == null) {
                        val e = Util.unexpectedNull("format", "format", reader)
                        throw e
                    }
                }

                // The bounds have no default-argument handling, so an absent key and a JSON null
                // both give null.
                1 -> startDate = this.nullableDateBoundResponseAdapter.fromJson(reader)

                2 -> endDate = this.nullableDateBoundResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (format == null) {
            val e = Util.missingProperty("format", "format", reader)
            throw e
        } else {
            return TypeDatePickerResponse(format, startDate, endDate)
        }
    }

    override fun toJson(writer: JsonWriter, value: TypeDatePickerResponse?) {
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
            writer.name("startDate")
            this.nullableDateBoundResponseAdapter.toJson(writer, value.startDate)
            writer.name("endDate")
            this.nullableDateBoundResponseAdapter.toJson(writer, value.endDate)
            writer.endObject()
            return
        }
    }
}
