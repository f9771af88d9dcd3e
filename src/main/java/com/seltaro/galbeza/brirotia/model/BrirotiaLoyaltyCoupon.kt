/*
 * Carries one loyalty coupon's reward data and its active and selected flags, and flattens it into
 * an Android Parcel. writeToParcel and createFromParcel form a pair: the reader takes fields in
 * exactly the order the writer puts them out. Adding or reordering a field means changing both
 * together.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class BrirotiaLoyaltyCoupon(
    val id: String,
    val type: String,
    val rewardType: String,
    val rewardValue: Int,
    val validityEndDate: Date?,
    var active: Boolean = false,
    var selected: Boolean,
    val label: String? = null,
    val willExpireSoon: Boolean = false,
) : Parcelable {
    /**
     * True only for the exact, case-sensitive value "AMOUNT".
     */
    val isFixedAmount
        get() = rewardType == "AMOUNT"
    /**
     * Matches "PERCENT" exactly, so a rewardType that is neither string makes both checks false.
     */
    val isPercentage
        get() = rewardType == "PERCENT"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.type)
        out.writeString(this.rewardType)
        out.writeInt(this.rewardValue)
        // A null end date is written as a null serializable and read back as null, so this
        // optional field needs no separate presence flag.
        out.writeSerializable(this.validityEndDate)
        // Booleans travel as ints, 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (this.active) 1 else 0)
        out.writeInt(if (this.selected) 1 else 0)
        out.writeString(this.label)
        out.writeInt(if (this.willExpireSoon) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaLoyaltyCoupon> = object :
            Parcelable.Creator<BrirotiaLoyaltyCoupon> {
            override fun createFromParcel(parcel: Parcel): BrirotiaLoyaltyCoupon {
                // A null id, type or rewardType read here fails the !! check with
                // NullPointerException, while label may come back null.
                val loyaltyCoupon = BrirotiaLoyaltyCoupon(
                    id = parcel.readString()!!,
                    type = parcel.readString()!!,
                    rewardType = parcel.readString()!!,
                    rewardValue = parcel.readInt(),
                    validityEndDate = parcel.readSerializable() as Date?,
                    active = parcel.readInt() != 0,
                    selected = parcel.readInt() != 0,
                    label = parcel.readString(),
                    willExpireSoon = parcel.readInt() != 0,
                )
                return loyaltyCoupon
            }

            override fun newArray(size: Int): Array<BrirotiaLoyaltyCoupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
