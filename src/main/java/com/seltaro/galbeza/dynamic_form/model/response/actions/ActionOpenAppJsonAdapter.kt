/*
 * Reads and writes ActionOpenApp, mapping the JSON key type onto the Kotlin property typeString.
 * fromJson collects the type value, ignores other keys and calls the constructor, whose init block
 * derives the enum type. toJson writes only typeString back under the key type, so the derived
 * type is never serialized.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionOpenAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionOpenApp>() {

    /**
     * options holds the JSON name, not the property name, so index 0 means the key type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "typeString"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ActionOpenApp").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionOpenApp {
        var typeString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error helpers get both names: typeString for the property and type for
                    // the JSON key.
                    typeString = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeString", "type", reader)
                }
            }
        }
        reader.endObject()

        return ActionOpenApp(
            typeString = typeString ?: throw Util.missingProperty("typeString", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionOpenApp?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("type")
        stringAdapter.toJson(this, value.typeString)

        endObject()
    }
}
