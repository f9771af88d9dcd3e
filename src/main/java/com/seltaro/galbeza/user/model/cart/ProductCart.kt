/*
 * Holds one cart line (item reference, optional offer code, quantity, context code and product)
 * and passes it between Android components as a Parcelable.
 */
package com.seltaro.galbeza.user.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.product.Product
import kotlin.math.max

data class ProductCart(
    val refLM: String? = null, val offerId: String? = null, val quantity: Int,
    val contextCode: String? = null, @Transient val product: Product? = null
) : Parcelable {

    /**
     * Copies product.id into refLM and the offer's code and contextCode, which stay null without
     * an offer; quantity takes the larger of the two, so a requested 1 with product.quantity 3
     * gives 3.
     */
    constructor(
        product: Product,
        offer: Offer? = null,
        quantity: Int = 1,
    ) : this(
        product.id,
        offer?.code,
        max(quantity, product.quantity),
        offer?.contextCode,
        product
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(refLM)
        out.writeString(offerId)
        out.writeInt(quantity)
        out.writeString(contextCode)
        out.writeParcelable(product, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCart> = object : Parcelable.Creator<ProductCart> {
            override fun createFromParcel(parcel: Parcel): ProductCart = ProductCart(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<Product>(ProductCart::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<ProductCart?> = arrayOfNulls(size)
        }
    }
}
