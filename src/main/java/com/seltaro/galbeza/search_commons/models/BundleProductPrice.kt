/*
 * Holds a displayed and an initial Price, a currency code and a discount flag, and formats the
 * displayed amount with a currency symbol. All four fields are parcelled in declaration order.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BundleProductPrice(
    var displayPrice: Price,
    var initialPrice: Price,
    var currency: String,
    var discounted: Boolean
) : Parcelable {

    /**
     * Uses only displayPrice; initialPrice plays no part in the formatted text.
     */
    fun formatedPrice(): String = displayPrice.amount.formatCurrencySymbol(currency)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        displayPrice.writeToParcel(out, flags)
        initialPrice.writeToParcel(out, flags)
        out.writeString(currency)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(if (discounted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleProductPrice> =
            object : Parcelable.Creator<BundleProductPrice> {
                override fun createFromParcel(parcel: Parcel): BundleProductPrice {
                    // The two Price reads must stay in this order, since the first becomes
                    // displayPrice and the second initialPrice.
                    return BundleProductPrice(
                        Price.CREATOR.createFromParcel(parcel),
                        Price.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BundleProductPrice?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
