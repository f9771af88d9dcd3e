/*
 * Converts ImageSpecResponse to and from a JSON object with two optional string fields and no
 * required key. Both fields start as null and stay null when their key is absent or holds JSON
 * null, so an empty object {} gives ImageSpecResponse(name = null, url = null).
 */
package com.seltaro.galbeza.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageSpecResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageSpecResponse>() {

    /**
     * Only "name" and "url" are matched, and every other key is skipped.
     */
    private val options = JsonReader.Options.of("name", "url")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ImageSpecResponse {
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key outside options. selectName leaves that key unread, so both its name
            // and its value are skipped, which moves the reader to the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                // If a key is repeated, the later value overwrites the earlier one.
                1 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImageSpecResponse(name = name, url = url)
    }

    override fun toJson(writer: JsonWriter, value: ImageSpecResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageSpecResponse)"
}
