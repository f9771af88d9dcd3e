/*
 * Moshi JSON adapter for ReceiptResponse, a receipt with sixteen keys. fromJson reads them in any
 * order into locals and skips unknown keys. Eleven are required and throw a JsonDataException when
 * null or absent, while createdDate, downloadUrl, afterSalesUrl, barcode and issuer are nullable
 * strings. The product, invoice and payment lists and the nested prices object come from adapters
 * the Moshi instance supplies for those types. toJson writes every key in options order.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ReceiptResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptResponse>() {
    /**
     * Positions 0 to 15 are the branch numbers in fromJson, so a name added here needs a matching
     * branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdDate", "currency", "number", "numStore", "store", "checkoutNumber", "products", "associatedInvoices", "downloadUrl", "prices", "payments", "afterSalesUrl", "barcode", "nbArticles", "issuer")

    /**
     * Shared by the six required string fields: id, currency, number, numStore, store and
     * checkoutNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String lookup as stringAdapter, used for the five nullable strings. Values read through
     * it are kept even when they are JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "createdDate")

    /**
     * Each element is a ProductResponse read by the adapter Moshi supplies for it; an empty array
     * gives an empty list.
     */
    private val listOfProductResponseAdapter: JsonAdapter<List<ProductResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java), emptySet(), "products")

    /**
     * Required list: an empty array is accepted, while a null or missing associatedInvoices fails.
     */
    private val listOfInvoiceResponseAdapter: JsonAdapter<List<InvoiceResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceResponse::class.java), emptySet(), "associatedInvoices")

    private val pricesResponseAdapter: JsonAdapter<PricesResponse> = moshi.adapter(PricesResponse::class.java, emptySet(), "prices")

    /**
     * payments is a list of plain strings; the list itself is required.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "payments")

    /**
     * Primitive int adapter for nbArticles, the only number field here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "nbArticles")

    /**
     * 37 is 21 prefix characters, 15 for ReceiptResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReceiptResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReceiptResponse {
        var id: String? = null
        var createdDate: String? = null
        var currency: String? = null
        var number: String? = null
        var numStore: String? = null
        var store: String? = null
        var checkoutNumber: String? = null
        var products: List<ProductResponse>? = null
        var associatedInvoices: List<InvoiceResponse>? = null
        var downloadUrl: String? = null
        var prices: PricesResponse? = null
        var payments: List<String>? = null
        var afterSalesUrl: String? = null
        var barcode: String? = null
        var nbArticles: Int? = null
        var issuer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch throws unexpectedNull, naming the field, as soon as its
                // value reads as null; the remaining keys are not read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> createdDate = nullableStringAdapter.fromJson(reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                4 -> numStore = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numStore", "numStore", reader)
                5 -> store = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store", reader)
                6 -> checkoutNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkoutNumber", "checkoutNumber", reader)
                7 -> products = listOfProductResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                8 -> associatedInvoices = listOfInvoiceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("associatedInvoices", "associatedInvoices", reader)
                // downloadUrl, afterSalesUrl, barcode and issuer also use the nullable adapter, so
                // they accept null without error.
                9 -> downloadUrl = nullableStringAdapter.fromJson(reader)
                10 -> prices = pricesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "prices", reader)
                11 -> payments = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payments", "payments", reader)
                12 -> afterSalesUrl = nullableStringAdapter.fromJson(reader)
                13 -> barcode = nullableStringAdapter.fromJson(reader)
                14 -> nbArticles = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbArticles", "nbArticles", reader)
                15 -> issuer = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves the receipt object before any
        // following value, such as the next receipt in an enclosing array, is read.
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing the error
        // names the first one, starting with id. Example: a body with every required key but
        // nbArticles throws missingProperty for nbArticles, while a missing createdDate only
        // leaves it null.
        return ReceiptResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            createdDate = createdDate,
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            number = number ?: throw Util.missingProperty("number", "number", reader),
            numStore = numStore ?: throw Util.missingProperty("numStore", "numStore", reader),
            store = store ?: throw Util.missingProperty("store", "store", reader),
            checkoutNumber = checkoutNumber ?: throw Util.missingProperty("checkoutNumber", "checkoutNumber", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            associatedInvoices = associatedInvoices ?: throw Util.missingProperty("associatedInvoices", "associatedInvoices", reader),
            downloadUrl = downloadUrl,
            prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
            afterSalesUrl = afterSalesUrl,
            barcode = barcode,
            nbArticles = nbArticles ?: throw Util.missingProperty("nbArticles", "nbArticles", reader),
            issuer = issuer
        )
    }

    /**
     * Writes all sixteen keys. For a null optional string, the writer's serializeNulls setting
     * decides whether the key is written with null or left out.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("numStore")
        stringAdapter.toJson(writer, value_.numStore)
        writer.name("store")
        stringAdapter.toJson(writer, value_.store)
        writer.name("checkoutNumber")
        stringAdapter.toJson(writer, value_.checkoutNumber)
        writer.name("products")
        // Lists are written element by element through the same list adapters used for reading, so
        // each ProductResponse goes through its own adapter.
        listOfProductResponseAdapter.toJson(writer, value_.products)
        writer.name("associatedInvoices")
        listOfInvoiceResponseAdapter.toJson(writer, value_.associatedInvoices)
        writer.name("downloadUrl")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("prices")
        pricesResponseAdapter.toJson(writer, value_.prices)
        writer.name("payments")
        listOfStringAdapter.toJson(writer, value_.payments)
        writer.name("afterSalesUrl")
        nullableStringAdapter.toJson(writer, value_.afterSalesUrl)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("nbArticles")
        intAdapter.toJson(writer, value_.nbArticles)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value_.issuer)
        writer.endObject()
    }
}
