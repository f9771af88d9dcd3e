/*
 * Reads and writes BadgeImageResponse as a JSON object with optional url and name keys. fromJson
 * matches each key against the options table and collects both values. It then builds the model,
 * so the model's non-null check runs only after the whole object has been read.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeImageResponse>() {

    /**
     * selectName returns the index of a matched key in this table: 0 for url, 1 for name, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): BadgeImageResponse {
        var url: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys such as "id" are skipped along with their values, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeImageResponse(
            url = url,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BadgeImageResponse").append(')')
    }
}
