/*
 * Reads and writes MissingDataResponse objects that have two required string keys, label and icon.
 * fromJson collects each matched key into a local and skips unknown keys. It builds the value only
 * after the object closes, so either key order in the JSON works. toJson writes label and then
 * icon.
 */
package com.seltaro.galbeza.user.model.completion.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * GENERATED CODE - Do not modify by hand
 * */
public class MissingDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissingDataResponse>() {
    /**
     * Index 0 is label and index 1 is icon, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    /**
     * 41 is the exact length: 21 prefix characters, 19 for the class name and one for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MissingDataResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): MissingDataResponse? {
        var label: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, while a missing key fails later, when the value
                    // is constructed.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"label":"a"} with no icon, icon stays null and missingProperty throws for icon.
        return MissingDataResponse(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MissingDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
