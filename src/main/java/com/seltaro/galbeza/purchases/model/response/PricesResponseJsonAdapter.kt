/*
 * Moshi JSON adapter for PricesResponse: five required floats, an optional list of VATDetails and
 * an optional Boolean display flag. fromJson collects values as their keys arrive and skips
 * unknown keys. It then throws if any required float is missing, while the two optional fields
 * stay null when absent or null. toJson writes all seven keys in options order.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PricesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PricesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amountWithoutVat", "amountWithVat", "amountWithDiscount", "vat", "vatDetails", "discount", "display")

    /**
     * One float adapter serves all five amounts. It is typed for primitive float, and every read
     * through it must produce a value or fromJson throws.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "amountWithoutVat")

    /**
     * The parameterized List<VATDetails> type makes Moshi supply an element adapter. No null check
     * follows its read, so a JSON null leaves vatDetails null.
     */
    private val nullableListOfVATDetailsAdapter: JsonAdapter<List<VATDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, VATDetails::class.java), emptySet(), "vatDetails")

    /**
     * javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts JSON null, unlike the
     * primitive adapters used for the required fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "display")

    /**
     * 36 is 21 prefix characters, 14 for PricesResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PricesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PricesResponse {
        var amountWithoutVat: Float? = null
        var amountWithVat: Float? = null
        var amountWithDiscount: Float? = null
        var vat: Float? = null
        var vatDetails: List<VATDetails>? = null
        var discount: Float? = null
        var display: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amountWithoutVat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithoutVat", "amountWithoutVat", reader)
                1 -> amountWithVat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithVat", "amountWithVat", reader)
                2 -> amountWithDiscount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountWithDiscount", "amountWithDiscount", reader)
                3 -> vat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vat", "vat", reader)
                4 -> vatDetails = nullableListOfVATDetailsAdapter.fromJson(reader)
                5 -> discount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount", "discount", reader)
                6 -> display = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"amountWithoutVat":10.0,"amountWithVat":12.0,"amountWithDiscount":12.0,"vat":2.0,"discount":0.0}
        // builds a result with vatDetails and display both null. Without vat, the same body throws
        // missingProperty for vat.
        return PricesResponse(
            amountWithoutVat = amountWithoutVat ?: throw Util.missingProperty("amountWithoutVat", "amountWithoutVat", reader),
            amountWithVat = amountWithVat ?: throw Util.missingProperty("amountWithVat", "amountWithVat", reader),
            amountWithDiscount = amountWithDiscount ?: throw Util.missingProperty("amountWithDiscount", "amountWithDiscount", reader),
            vat = vat ?: throw Util.missingProperty("vat", "vat", reader),
            vatDetails = vatDetails,
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
            display = display
        )
    }

    override fun toJson(writer: JsonWriter, value_: PricesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amountWithoutVat")
        floatAdapter.toJson(writer, value_.amountWithoutVat)
        writer.name("amountWithVat")
        floatAdapter.toJson(writer, value_.amountWithVat)
        writer.name("amountWithDiscount")
        floatAdapter.toJson(writer, value_.amountWithDiscount)
        writer.name("vat")
        floatAdapter.toJson(writer, value_.vat)
        writer.name("vatDetails")
        // For a null vatDetails or display, the key is written with JSON null only if the writer
        // serializes nulls; otherwise Moshi's writer omits the name and value together.
        nullableListOfVATDetailsAdapter.toJson(writer, value_.vatDetails)
        writer.name("discount")
        floatAdapter.toJson(writer, value_.discount)
        writer.name("display")
        nullableBooleanAdapter.toJson(writer, value_.display)
        writer.endObject()
    }
}
