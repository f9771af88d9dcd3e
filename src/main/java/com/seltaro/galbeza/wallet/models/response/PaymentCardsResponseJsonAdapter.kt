/*
 * Reads and writes the saved-cards response, a JSON object with one required array under "cards".
 * Each element is parsed by the adapter Moshi returns for PaymentCardResponse, so a card that
 * adapter rejects fails the whole read. An empty array is accepted and gives an empty list.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PaymentCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    private val listOfPaymentCardResponseAdapter: JsonAdapter<List<PaymentCardResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardResponse::class.java), emptySet(), "cards")

    /**
     * 42 is 21 + 20 + 1, the character counts of the appended strings.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PaymentCardsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardsResponse {
        var cards: List<PaymentCardResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "cards" and an absent one both throw, the first at once and the second
                // after endObject, so the result always holds a list.
                0 -> cards = listOfPaymentCardResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardsResponse(
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        // The list is written back as a JSON array under the same "cards" key.
        listOfPaymentCardResponseAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
