/*
 * Reads and writes NativePickerResponse JSON with Moshi: screenIdentifier goes through a non-null
 * String adapter and sourceFieldIds through a nullable List<String> adapter, both obtained once
 * from the Moshi instance. fromJson accepts the two names in any order, ignores others, and
 * requires screenIdentifier, while sourceFieldIds may be absent or null and then stays null.
 * toJson always writes both names in declaration order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [NativePickerResponse].
 */
class NativePickerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NativePickerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screenIdentifier",
        "sourceFieldIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "screenIdentifier")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "sourceFieldIds")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("NativePickerResponse").append(')') }

    override fun fromJson(reader: JsonReader): NativePickerResponse {
        var screenIdentifier: String? = null
        var sourceFieldIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null screenIdentifier fails here, before the rest of the object is
                // read.
                0 -> screenIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenIdentifier", "screenIdentifier", reader)
                1 -> sourceFieldIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model declares no defaults, so the primary constructor is called directly, and an
        // absent screenIdentifier throws the missing-property error instead of the null error.
        return NativePickerResponse(
            screenIdentifier = screenIdentifier ?: throw Util.missingProperty("screenIdentifier",
                "screenIdentifier", reader),
            sourceFieldIds = sourceFieldIds
        )
    }

    override fun toJson(writer: JsonWriter, value: NativePickerResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("screenIdentifier")
        stringAdapter.toJson(writer, value.screenIdentifier)
        writer.name("sourceFieldIds")
        nullableListOfStringAdapter.toJson(writer, value.sourceFieldIds)
        writer.endObject()
    }
}
