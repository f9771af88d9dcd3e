/*
 * Moshi JSON adapter for MediaResponse, an object with one required string, href. fromJson keeps
 * href, skips every other key and throws a JsonDataException when href is null or absent. toJson
 * writes it back as a one-key object.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MediaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("href")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "href")

    /**
     * 35 is 21 characters of prefix, 13 for the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MediaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaResponse {
        var href: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href", "href", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaResponse(
            href = href ?: throw Util.missingProperty("href", "href", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaResponse?) {
        // Rather than writing JSON null, this throws; wrapping the adapter with nullSafe() makes
        // it write null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value_.href)
        writer.endObject()
    }
}
