/*
 * Reads and writes the post-data object of a checkout redirect. Its only field, "params", is a
 * required JSON array of name/value objects. The list adapter is the one Moshi returns for
 * List<FundingCheckoutRedirectDataParamResponse>, so each element is parsed by the adapter Moshi
 * holds for that element type. Any key other than "params" is skipped.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FundingCheckoutRedirectDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FundingCheckoutRedirectDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("params")

    private val listOfFundingCheckoutRedirectDataParamResponseAdapter: JsonAdapter<List<FundingCheckoutRedirectDataParamResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, FundingCheckoutRedirectDataParamResponse::class.java), emptySet(), "params")

    /**
     * 57 is 21 + 35 + 1, the total length of the appended strings, so the builder is sized
     * exactly.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("FundingCheckoutRedirectDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingCheckoutRedirectDataResponse {
        var params: List<FundingCheckoutRedirectDataParamResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list. Only a JSON null here, or an
                // absent "params" key, is rejected.
                0 -> params = listOfFundingCheckoutRedirectDataParamResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "params" appears twice, only the last list read is kept.
        return FundingCheckoutRedirectDataResponse(
            params = params ?: throw Util.missingProperty("params", "params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingCheckoutRedirectDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("params")
        listOfFundingCheckoutRedirectDataParamResponseAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
