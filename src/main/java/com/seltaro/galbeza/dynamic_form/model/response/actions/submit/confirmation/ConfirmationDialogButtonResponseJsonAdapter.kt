/*
 * Converts ConfirmationDialogButtonResponse to and from a JSON object with the keys analytics and
 * text, handing each value to an adapter obtained from the Moshi instance. Reading collects fields
 * into locals, skips unknown keys, and builds the object only after the whole JSON object has been
 * consumed. Writing emits both keys in a fixed order.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.confirmation

import com.seltaro.galbeza.dynamic_form.model.response.analytics.ButtonAnalyticsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConfirmationDialogButtonResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmationDialogButtonResponse>() {
    /**
     * The indexes 0 and 1 that selectName returns map to analytics and text, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analytics", "text")

    private val nullableButtonAnalyticsResponseAdapter: JsonAdapter<ButtonAnalyticsResponse?> =
        moshi.adapter(ButtonAnalyticsResponse::class.java, emptySet(), "analytics")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmationDialogButtonResponse)"

    override fun fromJson(reader: JsonReader): ConfirmationDialogButtonResponse {
        var analytics: ButtonAnalyticsResponse? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> analytics = nullableButtonAnalyticsResponseAdapter.fromJson(reader)
                // A JSON null for text is rejected here, while a later duplicate key simply
                // overwrites an earlier value.
                1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained text, construction fails rather than inventing a value;
        // analytics may stay null.
        return ConfirmationDialogButtonResponse(analytics, text ?: throw missingProperty("text", "text", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConfirmationDialogButtonResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analytics")
        nullableButtonAnalyticsResponseAdapter.toJson(writer, value.analytics)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
