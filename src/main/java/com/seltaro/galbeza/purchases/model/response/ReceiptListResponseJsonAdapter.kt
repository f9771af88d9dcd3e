/*
 * Moshi JSON adapter for ReceiptListResponse, which pairs a required receipts list with a required
 * _metadata object. fromJson delegates each list element to a SimpleReceiptResponse adapter and
 * the metadata to a MetadataResponse adapter, both obtained from the Moshi instance. It throws if
 * either key is null or absent. toJson writes receipts, then _metadata.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ReceiptListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptListResponse>() {
    /**
     * The key is spelled with a leading underscore, matching the constructor parameter _metadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receipts", "_metadata")

    /**
     * An empty JSON array is accepted and gives an empty list; only a null or absent value fails.
     */
    private val listOfSimpleReceiptResponseAdapter: JsonAdapter<List<SimpleReceiptResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, SimpleReceiptResponse::class.java), emptySet(), "receipts")

    private val metadataResponseAdapter: JsonAdapter<MetadataResponse> = moshi.adapter(MetadataResponse::class.java, emptySet(), "_metadata")

    /**
     * 41 is 21 prefix characters, 19 for ReceiptListResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ReceiptListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReceiptListResponse {
        var receipts: List<SimpleReceiptResponse>? = null
        var _metadata: MetadataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> receipts = listOfSimpleReceiptResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receipts", "receipts", reader)
                1 -> _metadata = metadataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_metadata", "_metadata", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"receipts":[],"_metadata":{"page":1,"total":0,"nbPage":0,"limit":20}} builds
        // an empty page, while {"receipts":[]} alone throws missingProperty for _metadata.
        return ReceiptListResponse(
            receipts = receipts ?: throw Util.missingProperty("receipts", "receipts", reader),
            _metadata = _metadata ?: throw Util.missingProperty("_metadata", "_metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receipts")
        listOfSimpleReceiptResponseAdapter.toJson(writer, value_.receipts)
        writer.name("_metadata")
        metadataResponseAdapter.toJson(writer, value_._metadata)
        writer.endObject()
    }
}
