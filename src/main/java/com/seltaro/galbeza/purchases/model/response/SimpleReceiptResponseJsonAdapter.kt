/*
 * Converts SimpleReceiptResponse to and from a JSON object with Moshi. fromJson keeps one local
 * per known key and builds the object only after endObject, so required keys are checked once the
 * whole object has been read. Six fields are required and non-null, and store is the only one that
 * may be null or absent. Both directions use the three delegate adapters created in the
 * constructor.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class SimpleReceiptResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleReceiptResponse>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdDate", "currency", "totalAmount", "number", "numStore", "store")

    /**
     * This one adapter serves all five required string fields; the name passed only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "totalAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "store")

    /**
     * 43 is the exact length of the result: 21 characters of prefix, 21 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SimpleReceiptResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SimpleReceiptResponse {
        var id: String? = null
        var createdDate: String? = null
        var currency: String? = null
        var totalAmount: Float? = null
        var number: String? = null
        var numStore: String? = null
        var store: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for any other name. A key that
            // appears twice keeps its last value.
            when (reader.selectName(options)) {
                // An explicit JSON null on a required key fails here, before the rest of the
                // object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "createdDate", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> totalAmount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
                4 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                5 -> numStore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numStore", "numStore", reader)
                // A JSON null and a missing key both leave store null.
                6 -> store = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so this throws for the first missing
        // one in this order, from id to numStore.
        return SimpleReceiptResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            numStore = numStore ?: throw Util.missingProperty("numStore", "numStore", reader),
            store = store
        )
    }

    /**
     * Every key is written even when store is null; whether that null entry reaches the output
     * depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: SimpleReceiptResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdDate")
        stringAdapter.toJson(writer, value_.createdDate)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("totalAmount")
        floatAdapter.toJson(writer, value_.totalAmount)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("numStore")
        stringAdapter.toJson(writer, value_.numStore)
        writer.name("store")
        nullableStringAdapter.toJson(writer, value_.store)
        writer.endObject()
    }
}
