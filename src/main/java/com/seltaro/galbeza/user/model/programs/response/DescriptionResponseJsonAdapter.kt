/*
 * Converts DescriptionResponse to and from a JSON object with two required string keys, "title"
 * and "text", using one shared String adapter for both. fromJson collects the keys in any order,
 * skips unknown ones, and builds the object only after the closing brace; toJson writes title,
 * then text.
 */
package com.seltaro.galbeza.user.model.programs.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DescriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DescriptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String =
            buildString(41) {
        append("GeneratedJsonAdapter(").append("DescriptionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DescriptionResponse {
        var title: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Cases 0 and 1 follow the name order in options. A JSON null on either key throws
                // unexpectedNull, and a repeated key keeps the last value.
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"T"} ends the loop with text still null and throws missingProperty
        // for text.
        return DescriptionResponse(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DescriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
