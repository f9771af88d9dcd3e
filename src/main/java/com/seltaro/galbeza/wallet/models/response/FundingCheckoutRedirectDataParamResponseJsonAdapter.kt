/*
 * Reads and writes one name/value pair from a checkout redirect's post data, as a JSON object such
 * as {"name": "a", "value": "b"}. Both strings are required. fromJson throws on a null value
 * inside the loop and on an absent key after endObject, and it ignores any other key.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FundingCheckoutRedirectDataParamResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FundingCheckoutRedirectDataParamResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity 62 is the exact length of the three appended parts, 21 + 40 + 1 characters, so
     * the builder never has to grow.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("FundingCheckoutRedirectDataParamResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingCheckoutRedirectDataParamResponse {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 or 1 for a matched key and -1 otherwise. In the -1 case the name
            // is left unread, which is why it is skipped before its value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingCheckoutRedirectDataParamResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingCheckoutRedirectDataParamResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
