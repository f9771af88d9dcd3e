/*
 * Reads and writes ActionGoToPageResponse as a JSON object with one string key, pageId. fromJson
 * scans every key, keeps the pageId value in a nullable local and ignores all other keys. It
 * builds the object after endObject. toJson emits just that key.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionGoToPageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActionGoToPageResponse>() {

    /**
     * pageId is index 0, and any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "pageId"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ActionGoToPageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ActionGoToPageResponse {
        var pageId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value such as {"pageId": null} throws at once rather than being
                    // treated as absent.
                    pageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageId", "pageId", reader)
                }
            }
        }
        reader.endObject()

        // pageId is still null here only when the key never appeared, so {} throws a
        // missing-property error.
        return ActionGoToPageResponse(
            pageId = pageId ?: throw Util.missingProperty("pageId", "pageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActionGoToPageResponse?): Unit = writer.run {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("pageId")
        stringAdapter.toJson(this, value.pageId)

        endObject()
    }
}
