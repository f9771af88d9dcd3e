/*
 * Maps ActionExit to and from JSON. Reading accepts any object and ignores its contents, and
 * writing always emits {}.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionExitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionExit>() {

    /**
     * With no names listed, selectName returns -1 for every key, so the loop below only skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()


    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ActionExit").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionExit {

        reader.beginObject()
        // Each name and value, nested ones included, is consumed so that endObject finds the
        // reader at the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ActionExit(
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionExit?): Unit = writer.run {
        // A null input throws, so callers that want null written must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()

        endObject()
    }
}
