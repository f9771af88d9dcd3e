/*
 * Converts one saved payment card between JSON and PaymentCardResponse. fromJson keeps nine
 * locals, one for each key in options, fills them as keys arrive in any order, and builds the
 * response after endObject, throwing if a required key is absent. label and cardType are optional
 * strings, and id, lastDigits and expiryLabel are required strings. expired, default, canBeUpdated
 * and canBeDeleted are required booleans. toJson writes all nine keys back in options order.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PaymentCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "lastDigits", "expiryLabel", "expired", "cardType", "default", "canBeUpdated", "canBeDeleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This comes from the same String lookup as stringAdapter. The two differ only in their
     * declared type and in whether the caller checks the result for null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * javaPrimitiveType selects the primitive boolean adapter, which is used for all four flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "expired")

    /**
     * 41 is 21 + 19 + 1, the lengths of the appended strings.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardResponse {
        var id: String? = null
        var label: String? = null
        var lastDigits: String? = null
        var expiryLabel: String? = null
        var expired: Boolean? = null
        var cardType: String? = null
        var default: Boolean? = null
        var canBeUpdated: Boolean? = null
        var canBeDeleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps a matched key to its position in options, from 0 for id to 8 for
            // canBeDeleted, so the branch numbers must follow that list. An unmatched key returns
            // -1 and is left unread for the skip pair to consume.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // label treats JSON null and an absent key alike: both leave it null.
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> lastDigits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastDigits", "lastDigits", reader)
                3 -> expiryLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryLabel", "expiryLabel", reader)
                4 -> expired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired", "expired", reader)
                5 -> cardType = nullableStringAdapter.fromJson(reader)
                6 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default", reader)
                7 -> canBeUpdated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeUpdated", "canBeUpdated", reader)
                8 -> canBeDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canBeDeleted", "canBeDeleted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null on a required key has already thrown inside the loop, so only absent
        // keys are caught here, each by the name of the missing property. For example, a card
        // without "expiryLabel" throws even if all eight other keys are valid.
        return PaymentCardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            label = label,
            lastDigits = lastDigits ?: throw Util.missingProperty("lastDigits", "lastDigits", reader),
            expiryLabel = expiryLabel ?: throw Util.missingProperty("expiryLabel", "expiryLabel", reader),
            expired = expired ?: throw Util.missingProperty("expired", "expired", reader),
            cardType = cardType,
            default = default ?: throw Util.missingProperty("default", "default", reader),
            canBeUpdated = canBeUpdated ?: throw Util.missingProperty("canBeUpdated", "canBeUpdated", reader),
            canBeDeleted = canBeDeleted ?: throw Util.missingProperty("canBeDeleted", "canBeDeleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        // A null label is still passed to the adapter, so whether "label" appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("lastDigits")
        stringAdapter.toJson(writer, value_.lastDigits)
        writer.name("expiryLabel")
        stringAdapter.toJson(writer, value_.expiryLabel)
        writer.name("expired")
        booleanAdapter.toJson(writer, value_.expired)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("canBeUpdated")
        booleanAdapter.toJson(writer, value_.canBeUpdated)
        writer.name("canBeDeleted")
        booleanAdapter.toJson(writer, value_.canBeDeleted)
        writer.endObject()
    }
}
