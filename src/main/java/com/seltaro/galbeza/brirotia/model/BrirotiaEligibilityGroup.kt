/*
 * Carries a named eligibility group, its products and a flag for skipping the card-type choice.
 * CREATOR rebuilds it from an Android Parcel in the same field order that writeToParcel uses.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaEligibilityGroup(
    val group: String,
    val label: String,
    val products: List<BrirotiaEligibilityProduct>,
    val skipCardTypeChoice: Boolean,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BrirotiaEligibilityGroup> = object : Parcelable.Creator<BrirotiaEligibilityGroup> {
            override fun createFromParcel(parcel: Parcel): BrirotiaEligibilityGroup {
                // Both strings are asserted non-null, so a parcel holding a null here throws
                // instead of building a group.
                val group = parcel.readString()!!
                val label = parcel.readString()!!
                val productsSize = parcel.readInt()
                val products = MutableList(productsSize) { BrirotiaEligibilityProduct.CREATOR.createFromParcel(parcel) }
                // The flag travels as an int: true is written as 1 and false as 0, and on read any
                // nonzero value counts as true.
                val skip = parcel.readInt() != 0
                return BrirotiaEligibilityGroup(group, label, products, skip)
            }

            override fun newArray(size: Int): Array<BrirotiaEligibilityGroup?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(group)
        out.writeString(label)
        out.writeInt(products.size)
        products.forEach { it.writeToParcel(out, flags) }
        out.writeInt(if (skipCardTypeChoice) 1 else 0)
    }
}
