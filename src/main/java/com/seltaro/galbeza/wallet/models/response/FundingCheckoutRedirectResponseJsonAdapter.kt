/*
 * Reads and writes the redirect part of a checkout response: a target "url" string and a
 * "postData" object. The postData object is passed to the adapter Moshi returns for
 * FundingCheckoutRedirectDataResponse. Both keys must be present and non-null, and other keys are
 * skipped. For example, {"url": "u", "postData": null} throws at once, and {"url": "u"} throws
 * after endObject.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FundingCheckoutRedirectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FundingCheckoutRedirectResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "postData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val fundingCheckoutRedirectDataResponseAdapter: JsonAdapter<FundingCheckoutRedirectDataResponse> = moshi.adapter(FundingCheckoutRedirectDataResponse::class.java, emptySet(), "postData")

    /**
     * 53 equals 21 + 31 + 1, the lengths of the appended strings, so the builder needs no
     * resizing.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("FundingCheckoutRedirectResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingCheckoutRedirectResponse {
        var url: String? = null
        var postData: FundingCheckoutRedirectDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order does not matter: each value goes into its own local, and the object is
            // built only after the whole JSON object has been read.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> postData = fundingCheckoutRedirectDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postData", "postData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingCheckoutRedirectResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            postData = postData ?: throw Util.missingProperty("postData", "postData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingCheckoutRedirectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order url, then postData, whatever order they arrived in.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("postData")
        fundingCheckoutRedirectDataResponseAdapter.toJson(writer, value_.postData)
        writer.endObject()
    }
}
