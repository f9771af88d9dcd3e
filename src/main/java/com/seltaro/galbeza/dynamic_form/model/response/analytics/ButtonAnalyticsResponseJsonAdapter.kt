/*
 * Converts ButtonAnalyticsResponse to and from JSON objects with the keys page_name, button_name
 * and params through Moshi. fromJson walks the object once, matching each key against a fixed
 * options table, and checks that both required strings arrived before it builds the object. toJson
 * writes the three fields back in that same order. The nested adapters are taken from the Moshi
 * instance once, at construction, and are reused on every call.
 */
package com.seltaro.galbeza.dynamic_form.model.response.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ButtonAnalyticsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonAnalyticsResponse>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_name", "button_name", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pageName")

    private val nullableListOfAnalyticsParamAdapter: JsonAdapter<List<AnalyticsParam>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AnalyticsParam::class.java), emptySet(), "params")

    /**
     * Capacity 45 is the exact length of the text: 21 characters of prefix, 23 of the class name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ButtonAnalyticsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ButtonAnalyticsResponse {
        var pageName: String? = null
        var buttonName: String? = null
        var params: List<AnalyticsParam>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageName = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after endObject.
                    if (pageName == null) {
                        throw Util.unexpectedNull("pageName", "page_name", reader)
                    }
                }
                1 -> {
                    buttonName = stringAdapter.fromJson(reader)
                    if (buttonName == null) {
                        throw Util.unexpectedNull("buttonName", "button_name", reader)
                    }
                }
                // params may be absent or null, and in either case it stays null.
                2 -> params = nullableListOfAnalyticsParamAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if(pageName == null){
            throw Util.missingProperty("pageName", "page_name", reader)
        }
        if(buttonName == null){
            throw Util.missingProperty("buttonName", "button_name", reader)
        }
        return ButtonAnalyticsResponse(pageName, buttonName, params)
    }

    override fun toJson(writer: JsonWriter, value: ButtonAnalyticsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_name")
        stringAdapter.toJson(writer, value.pageName)

        writer.name("button_name")
        stringAdapter.toJson(writer, value.buttonName)

        writer.name("params")
        nullableListOfAnalyticsParamAdapter.toJson(writer, value.params)

        writer.endObject()
    }
}
