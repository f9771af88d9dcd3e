/*
 * Reads and writes MarketingVouchersResponse.Banner as a JSON object with two string keys, title
 * and description, using one shared String adapter for both. fromJson matches keys by index, skips
 * unknown ones and throws if either value is null or missing. toJson writes both keys in a fixed
 * order.
 */
package com.seltaro.galbeza.user.model.marketingvouchers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class MarketingVouchersResponse_BannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingVouchersResponse.Banner>() {

    /**
     * selectName returns 0 for title and 1 for description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * The "title" argument only names the field in Moshi's error messages. The same adapter also
     * reads and writes description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = StringBuilder(54).append("GeneratedJsonAdapter(").append("MarketingVouchersResponse.Banner").append(')').toString()

    override fun fromJson(reader: JsonReader): MarketingVouchersResponse.Banner {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"title": null, "description": "x"} throws here. {"description": "x"}
                // alone passes the loop and fails at the missing-property check after it.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
            }
        }
        reader.endObject()
        return MarketingVouchersResponse.Banner(title = title ?: throw
                Util.missingProperty("title", "title", reader), description = description ?: throw
                Util.missingProperty("description", "description", reader))
    }

    /**
     * Rejects a null banner. Both strings are non-null by type, so each is written as given.
     */
    override fun toJson(writer: JsonWriter, value_: MarketingVouchersResponse.Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
