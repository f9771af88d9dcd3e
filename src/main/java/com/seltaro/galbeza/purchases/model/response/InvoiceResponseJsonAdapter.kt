/*
 * Moshi JSON adapter for InvoiceResponse, whose five fields are all required strings. fromJson
 * walks the object key by key, matching each name against options and reading every known value
 * through one shared String adapter; unknown keys are skipped. It builds the object only after the
 * closing brace, and throws a JsonDataException if any of the five keys is null or absent. toJson
 * writes the same five keys in the order of options.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class InvoiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceResponse>() {
    /**
     * selectName returns a name's position in this list, so each position must match its branch in
     * fromJson. Reordering the names without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerNumber", "storeCode", "invoiceDate", "invoiceId", "invoiceNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerNumber")

    /**
     * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 for the type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InvoiceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InvoiceResponse {
        var customerNumber: String? = null
        var storeCode: String? = null
        var invoiceDate: String? = null
        var invoiceId: String? = null
        var invoiceNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerNumber", "customerNumber", reader)
                1 -> storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeCode", "storeCode", reader)
                2 -> invoiceDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceDate", "invoiceDate", reader)
                3 -> invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceId", "invoiceId", reader)
                4 -> invoiceNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceNumber", "invoiceNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it first.
                    // skipValue then drops the whole value, nested arrays or objects included, and
                    // the loop moves on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceResponse(
            customerNumber = customerNumber ?: throw Util.missingProperty("customerNumber", "customerNumber", reader),
            storeCode = storeCode ?: throw Util.missingProperty("storeCode", "storeCode", reader),
            invoiceDate = invoiceDate ?: throw Util.missingProperty("invoiceDate", "invoiceDate", reader),
            invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader),
            invoiceNumber = invoiceNumber ?: throw Util.missingProperty("invoiceNumber", "invoiceNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("storeCode")
        stringAdapter.toJson(writer, value_.storeCode)
        writer.name("invoiceDate")
        stringAdapter.toJson(writer, value_.invoiceDate)
        writer.name("invoiceId")
        stringAdapter.toJson(writer, value_.invoiceId)
        writer.name("invoiceNumber")
        stringAdapter.toJson(writer, value_.invoiceNumber)
        writer.endObject()
    }
}
