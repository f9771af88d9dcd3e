/*
 * Moshi JSON adapter for MetadataResponse, which holds four required integers: page, total, nbPage
 * and limit. fromJson reads the keys in any order through one int adapter, skips unknown keys, and
 * constructs the result only after the closing brace. toJson writes the four keys in options
 * order.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "total", "nbPage", "limit")

    /**
     * Built for the primitive int type and reused for all four fields; the name page only labels
     * lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    /**
     * 38 is 21 prefix characters, 16 for MetadataResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MetadataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MetadataResponse {
        var page: Int? = null
        var total: Int? = null
        var nbPage: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, since each branch
                // simply reassigns its local.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                2 -> nbPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPage", "nbPage", reader)
                3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"page":1,"total":40,"nbPage":4,"limit":10,"extra":true} yields page 1, total
        // 40, nbPage 4 and limit 10, with extra skipped. Leaving out limit makes this step throw
        // missingProperty for limit.
        return MetadataResponse(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            nbPage = nbPage ?: throw Util.missingProperty("nbPage", "nbPage", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("nbPage")
        intAdapter.toJson(writer, value_.nbPage)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
