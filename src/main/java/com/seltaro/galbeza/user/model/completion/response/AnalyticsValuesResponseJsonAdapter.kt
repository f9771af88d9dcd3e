/*
 * Converts AnalyticsValuesResponse to and from JSON with Moshi's streaming API, translating
 * snake_case keys to camelCase properties. Both fields are required: a missing key or an explicit
 * null fails, and unknown keys are skipped.
 */
package com.seltaro.galbeza.user.model.completion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AnalyticsValuesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsValuesResponse>() {
    /**
     * selectName returns 0 for page_name and 1 for button_name, which matches the when branches in
     * fromJson.
     */
    private val options: Options = Options.of("page_name", "button_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pageName")

    /**
     * 45 is the exact result length: 21 prefix characters, 23 for the class name and 1 bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AnalyticsValuesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsValuesResponse {
        var pageName: String? = null
        var buttonName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages give both the Kotlin property and its JSON key, such as pageName
                // and page_name.
                0 -> pageName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pageName",
                        "page_name", reader)
                1 -> buttonName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buttonName",
                        "button_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalyticsValuesResponse(
            pageName = pageName ?: throw missingProperty("pageName", "page_name", reader),
            buttonName = buttonName ?: throw missingProperty("buttonName", "button_name", reader)
        )
    }

    /**
     * Keys are written in the same snake_case form that fromJson reads, so output parses back into
     * an equal object.
     */
    public override fun toJson(writer: JsonWriter, value_: AnalyticsValuesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_name")
        stringAdapter.toJson(writer, value_.pageName)
        writer.name("button_name")
        stringAdapter.toJson(writer, value_.buttonName)
        writer.endObject()
    }
}
