/*
 * Parcels the item list as a count followed by each item's fields, then rebuilds it by reading
 * that count and then that many items.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaWallet(var items: List<BrirotiaWalletItem>) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(items.size)
        items.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrirotiaWallet> {
        override fun createFromParcel(parcel: Parcel): BrirotiaWallet {
            val itemsSize = parcel.readInt()
            val items = ArrayList<BrirotiaWalletItem>(itemsSize)
            // For two items the parcel holds 2, then twice five strings and an int; a count of 0
            // yields an empty list.
            repeat(itemsSize){ items.add(BrirotiaWalletItem.CREATOR.createFromParcel(parcel)) }
            return BrirotiaWallet(items)
        }

        override fun newArray(size: Int): Array<BrirotiaWallet?> {
            return arrayOfNulls(size)
        }
    }
}
