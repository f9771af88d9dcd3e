/*
 * Converts FirstPartyCookie to and from JSON with Moshi, using the same read-then-build pattern as
 * the other generated adapters. SdkId and Name must be present and non-null or fromJson throws.
 * Description is optional, so it uses a separate nullable adapter and has no missing-property
 * check.
 */
package com.talrarix.android.gdpr_commons.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ```
 * This file is a JsonAdapter generated from [FirstPartyCookie].
 * ```
 */
class FirstPartyCookieJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirstPartyCookie>() {

    /**
     * The index of each name here is what selectName returns, matching the branches 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "SdkId",
        "Name",
        "Description"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sdkId")

    /**
     * Description is read through this adapter, and a null result is kept rather than raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): FirstPartyCookie {
        reader.beginObject()
        var sdkId: String? = null
        var name: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for SdkId throws here, while an absent SdkId throws
                    // missingProperty after the loop.
                    sdkId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "sdkId", "SdkId", reader
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("name", "Name", reader)
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // payload do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If Description never appeared, description is still null and is passed through
        // unchanged.
        return FirstPartyCookie(
            sdkId = sdkId ?: throw missingProperty("sdkId", "SdkId", reader),
            name = name ?: throw missingProperty("name", "Name", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: FirstPartyCookie?) {
        if (value == null) {
            // Null input is rejected; the nullSafe wrapper is the route for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SdkId")
        stringAdapter.toJson(writer, value.sdkId)
        writer.name("Name")
        stringAdapter.toJson(writer, value.name)
        writer.name("Description")
        // The Description name is written even when the value is null; whether a JSON null appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(" (21) plus "FirstPartyCookie" (16) plus ")"
     * (1).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FirstPartyCookie").append(')')
    }
}
