/*
 * Reads and writes AutocompleteResponse as a JSON object whose only known key is contentId, which
 * must be present and non-null; any other key is skipped on read, and writing emits just that one
 * key.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AutocompleteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteResponse>() {
    /**
     * selectName returns 0 for contentId and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "contentId")

    override fun toString(): String = "GeneratedJsonAdapter(${"AutocompleteResponse"})"

    override fun fromJson(reader: JsonReader): AutocompleteResponse {
        var contentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being treated as an absent key.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If contentId never appeared, reading fails with a missing-property error naming it,
        // raised after the object is closed.
        return AutocompleteResponse(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AutocompleteResponse?) {
        if (value == null) {
            // A null instance is rejected; callers needing null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }
}
