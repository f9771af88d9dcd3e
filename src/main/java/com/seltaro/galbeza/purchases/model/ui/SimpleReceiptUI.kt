/*
 * Turns a receipt response into a display model. The companion parses the creation timestamp, and
 * the price handler built from the total lets WithPrice code format the amount with its currency.
 */
package com.seltaro.galbeza.purchases.model.ui

import com.seltaro.galbeza.purchases.model.response.SimpleReceiptResponse
import com.seltaro.galbeza.purchases.model.ui.abstraction.PriceHandler
import com.seltaro.galbeza.purchases.model.ui.abstraction.WithPrice
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Z expects a numeric offset such as +0100. Text that fails to parse falls back to the current
 * time.
 */
private val dateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

data class SimpleReceiptUI(
    val id: String,
    val createdDate: Date,
    override val currency: String,
    private val totalAmount: Float,
    val number: String,
    val store: String?
) : WithPrice {

    // The total is passed as amountWithDiscount, which is the field prettyPrintFinalPrice reads.
    override val priceHandler = PriceHandler(
        currency,
        PricesUI(
            amountWithDiscount = totalAmount
        )
    )

    companion object {
        // Builds the UI model from the response and converts createdDate to a Date, using the
        // current time when the text cannot be parsed.
        fun fromResponseModel(response: SimpleReceiptResponse) = response.run {
            SimpleReceiptUI(
                id,
                try { dateFormat.parse(createdDate) } catch (e: ParseException) { null } ?: Date(),
                currency,
                totalAmount,
                number,
                store
            )
        }
    }
}
