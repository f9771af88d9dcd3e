/*
 * Converts OptionItemImageResponse to and from JSON with Moshi, using one String adapter for both
 * location and target. Both properties are required: fromJson throws when either is JSON null or
 * absent, and skips any other name. toJson writes location, then target.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [OptionItemImageResponse].
 */
class OptionItemImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionItemImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location", "target")

    /**
     * Requested under the name location but also used for target, since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "location")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("OptionItemImageResponse").append(')') }

    override fun fromJson(reader: JsonReader): OptionItemImageResponse {
        var location: String? = null
        var target: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> location = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                // Duplicate names are not rejected; a later value simply overwrites an earlier
                // one.
                1 -> target = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("target", "target", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property checks run only after endObject, in argument order, so when both
        // are absent the error names location.
        return OptionItemImageResponse(
            location = location ?: throw Util.missingProperty("location", "location", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OptionItemImageResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.endObject()
    }
}
