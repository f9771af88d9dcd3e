/*
 * Describes a product's availability with an optional store, delivery promise data, stock quantity
 * and dates, and derives isAvailable from the state string. It is read by a generated Moshi
 * adapter and moves through parcels, where writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order. The nullable store and quantity are each preceded by a 0 or 1 presence
 * flag.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.ProductAvailabilityStore
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductAvailability(
    var store: ProductAvailabilityStore? = null,
    @DeliveryPromiseTypeValue var deliveryPromiseType: String? = "UNKNOWN",
    var deliveryPromiseOffset: Int = 0,
    val state: String? = "UNKNOWN",
    var quantity: Int? = null,
    var dateStock: Date? = null,
    var availabilityDate: Date? = null,
    var orderNbDays: Int = 0,
    var storeExternalQuantity: Int = 0,
    var storeExternalDelay: Int = 0
) : Parcelable {

    /**
     * Only the exact strings NOT_SOLD and OUT_OF_STOCK count as unavailable, so a null state,
     * UNKNOWN or any other value reads as available.
     */
    val isAvailable: Boolean
        get() = "NOT_SOLD" != state && "OUT_OF_STOCK" != state

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (store == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            store!!.writeToParcel(out, flags)
        }
        out.writeString(deliveryPromiseType)
        out.writeInt(deliveryPromiseOffset)
        out.writeString(state)
        // A quantity of 5 is written as 1 then 5, while null is written as a lone 0, so the reader
        // knows whether a second int follows.
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity!!)
        }
        out.writeSerializable(dateStock)
        out.writeSerializable(availabilityDate)
        out.writeInt(orderNbDays)
        out.writeInt(storeExternalQuantity)
        out.writeInt(storeExternalDelay)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductAvailability> {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order. Values come straight from the parcel, so a null deliveryPromiseType that was
            // written stays null instead of taking the UNKNOWN default.
            override fun createFromParcel(`in`: Parcel): ProductAvailability =
                ProductAvailability(
                    if (`in`.readInt() == 0)
                        null
                    else
                        ProductAvailabilityStore.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    if (`in`.readInt() == 0)
                        null
                    else
                        `in`.readInt(),
                    `in`.readSerializable() as Date?,
                    `in`.readSerializable() as Date?,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt()
                )

            override fun newArray(size: Int): Array<ProductAvailability?> = arrayOfNulls(size)
        }
    }

}
