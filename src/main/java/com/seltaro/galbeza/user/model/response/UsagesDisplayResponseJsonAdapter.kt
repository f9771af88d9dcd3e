/*
 * Converts UsagesDisplayResponse to and from JSON, where id, label and image are all required and
 * must not be null. fromJson gathers the three values in any key order and checks them only after
 * endObject. The nested image object is read and written by the ImageSpecResponse adapter that
 * Moshi supplies.
 */
package com.seltaro.galbeza.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsagesDisplayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UsagesDisplayResponse>() {

    /**
     * Only "id", "label" and "image" are matched, and every other key is skipped.
     */
    private val options = JsonReader.Options.of("id", "label", "image")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val imageSpecResponseAdapter = moshi.adapter<ImageSpecResponse>(ImageSpecResponse::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): UsagesDisplayResponse {
        var id: String? = null
        var label: String? = null
        var image: ImageSpecResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 and is consumed by the skip pair, so extra fields sent
            // next to id, label and image are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                // image must be a non-null object, but its contents may be empty:
                // ImageSpecResponseJsonAdapter accepts {} and sets both name and url to null.
                2 -> image = imageSpecResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
            }
        }
        reader.endObject()
        // An explicit null has already thrown inside the loop through unexpectedNull. An absent
        // key is reported here through missingProperty, only after endObject.
        return UsagesDisplayResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UsagesDisplayResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("image")
        imageSpecResponseAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UsagesDisplayResponse)"
}
