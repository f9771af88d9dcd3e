/*
 * Moshi JSON adapter for ProductResponse. fromJson reads id, quantity, prices and published as
 * required values, and label and media as optional ones that may be null or absent. The nested
 * media and prices objects are read by the adapters Moshi supplies for their types. Unknown keys
 * are skipped, and a missing required key makes construction throw. toJson writes all six keys
 * back in options order.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "media", "quantity", "prices", "published")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String lookup as stringAdapter; the difference is that label reads through it are kept
     * even when they are JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * No null check follows media reads, so a JSON null or an absent media key leaves media null.
     */
    private val nullableMediaResponseAdapter: JsonAdapter<MediaResponse?> = moshi.adapter(MediaResponse::class.java, emptySet(), "media")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    /**
     * Unlike media, a prices value is required: a JSON null throws unexpectedNull and an absent
     * key throws missingProperty.
     */
    private val pricesResponseAdapter: JsonAdapter<PricesResponse> = moshi.adapter(PricesResponse::class.java, emptySet(), "prices")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "published")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse {
        var id: String? = null
        var label: String? = null
        var media: MediaResponse? = null
        var quantity: Int? = null
        var prices: PricesResponse? = null
        var published: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> media = nullableMediaResponseAdapter.fromJson(reader)
                3 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                4 -> prices = pricesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "prices", reader)
                5 -> published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published", "published", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"p1","quantity":2,"prices":{...},"published":true} gives a product with
        // label and media null. Replacing the quantity value with null makes the read fail on that
        // key instead.
        return ProductResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label,
            media = media,
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
            published = published ?: throw Util.missingProperty("published", "published", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("media")
        // The nested media object is written by the same adapter used for reading. A null media is
        // written as JSON null or dropped, depending on the writer's serializeNulls setting.
        nullableMediaResponseAdapter.toJson(writer, value_.media)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("prices")
        pricesResponseAdapter.toJson(writer, value_.prices)
        writer.name("published")
        booleanAdapter.toJson(writer, value_.published)
        writer.endObject()
    }
}
