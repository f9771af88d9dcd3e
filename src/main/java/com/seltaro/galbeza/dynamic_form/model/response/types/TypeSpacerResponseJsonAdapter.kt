/*
 * Reads and writes TypeSpacerResponse as a JSON object with one required size name. The enum value
 * goes through the Size adapter obtained from the Moshi instance, and all other names are ignored.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeSpacerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeSpacerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("size")

    private val sizeAdapter: JsonAdapter<TypeSpacerResponse.Size> =
        moshi.adapter<TypeSpacerResponse.Size>(TypeSpacerResponse.Size::class.java, emptySet(), "size")

    /**
     * Capacity 40 is the length of GeneratedJsonAdapter(TypeSpacerResponse): 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TypeSpacerResponse").append(')') }

    override fun fromJson(reader: JsonReader): TypeSpacerResponse {
        var size: TypeSpacerResponse.Size? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull; if size appears more than once,
                // the last value is kept.
                0 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                    reader) }
        }
        reader.endObject()
        // If size never appeared, it is still null and missingProperty is thrown, so every parsed
        // instance has a size.
        return TypeSpacerResponse(
            size = size ?: throw Util.missingProperty("size", "size", reader),
        )
    }

    override fun toJson(writer: JsonWriter, response: TypeSpacerResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("size")
        sizeAdapter.toJson(writer, response.size)
        writer.endObject()
    }
}
