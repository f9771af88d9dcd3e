/*
 * A consent list entry that can cross process or screen boundaries through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and BodyItemCreator reads them back in exactly
 * that order to rebuild the item. The details list travels as a count followed by each
 * ItemDetail's own parcel form. Booleans travel as ints. Adding or reordering a field means
 * changing both sides the same way, or every later read is shifted.
 */
package com.talrarix.android.gdpr_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.garleno.analytics.features.account.ConsentsType
import consent.ui.ConsentItem

data class BodyItem(
    val id: String,
    val titleRes: Int,
    val descriptionRes: Int,
    val details: List<ItemDetail>,
    val analyticsType: ConsentsType,
    override var isChecked: Boolean,
    val isEnabled: Boolean,
    var isExpanded: Boolean = false,
) : ConsentItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(titleRes)
        parcel.writeInt(descriptionRes)
        // The count goes first so createFromParcel knows how many ItemDetail records to read back;
        // an empty list writes just 0.
        parcel.writeInt(details.size)
        details.forEach { it.writeToParcel(parcel, flags) }
        // The enum is stored by name, so ConsentsType.valueOf on the read side throws
        // IllegalArgumentException if the name is no longer a constant.
        parcel.writeString(analyticsType.name)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyItem> = BodyItemCreator()
    }

    class BodyItemCreator : Parcelable.Creator<BodyItem> {
        override fun createFromParcel(parcel: Parcel): BodyItem {
            // The !! throws if the parcel yields a null string here.
            val id = parcel.readString()!!
            val titleRes = parcel.readInt()
            val descriptionRes = parcel.readInt()
            val size = parcel.readInt()
            val details = ArrayList<ItemDetail>(size)
            repeat(size) {
                details.add(ItemDetail.CREATOR.createFromParcel(parcel))
            }
            val analyticsType = ConsentsType.valueOf(parcel.readString()!!)
            // Any nonzero int reads as true, matching the 1 or 0 written above.
            val isChecked = parcel.readInt() != 0
            val isEnabled = parcel.readInt() != 0
            val isExpanded = parcel.readInt() != 0

            return BodyItem(
                id,
                titleRes,
                descriptionRes,
                details,
                analyticsType,
                isChecked,
                isEnabled,
                isExpanded,
            )
        }

        override fun newArray(size: Int): Array<BodyItem?> {
            return arrayOfNulls(size)
        }
    }
}
