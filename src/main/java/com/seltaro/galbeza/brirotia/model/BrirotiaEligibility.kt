/*
 * Wraps the list of eligibility products and parcels it as a count followed by each product
 * written inline, which the private constructor reads back in the same order into a new mutable
 * list.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaEligibility(
    val products: List<BrirotiaEligibilityProduct>,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        products = mutableListOf<BrirotiaEligibilityProduct>().also { list ->
            val size = parcel.readInt()
            // A count of 0 runs the loop zero times and yields an empty list; each pass must
            // consume exactly one product so the next one starts at the right position.
            repeat(size) {
                list.add(BrirotiaEligibilityProduct.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many products follow. Products carry no type tag,
        // so BrirotiaEligibilityProduct.CREATOR must read what its writeToParcel writes.
        out.writeInt(products.size)
        products.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaEligibility> = object : Parcelable.Creator<BrirotiaEligibility> {
            override fun createFromParcel(parcel: Parcel): BrirotiaEligibility {
                return BrirotiaEligibility(parcel)
            }

            override fun newArray(size: Int): Array<BrirotiaEligibility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
