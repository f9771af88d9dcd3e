/*
 * Reads and writes BadgeResponse as a JSON object with one required image key, and hands the
 * nested object to the BadgeImageResponse adapter from Moshi. fromJson keeps the image in a
 * nullable local and fails if it is absent. A missing or null image therefore never reaches the
 * non-null constructor parameter.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BadgeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val badgeImageResponseAdapter: JsonAdapter<BadgeImageResponse> = moshi.adapter(
        BadgeImageResponse::class.java,
        emptySet(),
        "image"
    )

    override fun fromJson(reader: JsonReader): BadgeResponse {
        var image: BadgeImageResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "image": null fails here with unexpectedNull, before the loop ends.
                0 -> image = badgeImageResponseAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If image is still null here, the key never appeared, and missingProperty is thrown
        // instead.
        return BadgeResponse(
            image = image ?: throw missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        badgeImageResponseAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BadgeResponse").append(')')
    }
}
