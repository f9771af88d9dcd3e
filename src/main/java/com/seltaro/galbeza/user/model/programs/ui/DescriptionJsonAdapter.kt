/*
 * Converts Description to and from a JSON object with the string fields title and text. Moshi
 * finds this class for the @JsonClass annotation by its name. fromJson collects each known field
 * as it appears, skips any other name, and builds the object only after the closing brace. toJson
 * writes both fields in a fixed order.
 */
package com.seltaro.galbeza.user.model.programs.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {
    /**
     * The index of each name picks the branch in fromJson: 0 is title and 1 is text. Reordering
     * the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Description").append(')')
    }

    override fun fromJson(reader: JsonReader): Description {
        var title: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field fails at once, while a missing field fails only
                // after the whole object has been read. A repeated name keeps its last value.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Description(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, description: Description?) {
        description ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, description.title)
        writer.name("text")
        stringAdapter.toJson(writer, description.text)
        writer.endObject()
    }
}
