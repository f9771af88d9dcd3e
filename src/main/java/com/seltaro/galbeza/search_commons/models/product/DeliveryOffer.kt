/*
 * Holds one delivery option, parsed from JSON by a Moshi-generated adapter and passed through
 * Android parcels by hand. writeToParcel and Creator.createFromParcel must keep the same field
 * order: the label string, then a presence flag and enum name for the type, then the same pair for
 * the badge state. toDeliveryUi passes only the label and badge state on to DeliveryUi.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import ui.cma.models.DeliveryUi
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeliveryOffer(
    var deliveryLabel: String? = null,
    val deliveryType: DeliveryType? = null,
    val statusLevel: CmaCardBadgeState? = null,
): Parcelable {

    fun toDeliveryUi() = DeliveryUi(
        deliveryLabel,
        statusLevel
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.deliveryLabel)
        // A 0 flag on its own marks a missing type. A 1 flag is followed by the constant's name,
        // so null and present values stay distinct.
        if (this.deliveryType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.deliveryType.name)
        }
        if (this.statusLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(this.statusLevel.name)
        }
    }

    class Creator : Parcelable.Creator<DeliveryOffer> {
        override fun createFromParcel(parcel: Parcel): DeliveryOffer {

            val deliveryLabel = parcel.readString()
            // Reads the flag first. After a 1, the next string must name an existing DeliveryType
            // constant, or valueOf throws, so renaming a constant breaks parcels written under the
            // old name.
            val deliveryType: DeliveryType? = if (parcel.readInt() == 0) {
                null
            } else DeliveryType.valueOf(parcel.readString()!!)
            val statusLevel: CmaCardBadgeState? = if (parcel.readInt() == 0) {
                null
            } else CmaCardBadgeState.valueOf(parcel.readString()!!)

            return DeliveryOffer(
                deliveryLabel = deliveryLabel,
                deliveryType = deliveryType,
                statusLevel = statusLevel
            )
        }

        override fun newArray(size: Int): Array<DeliveryOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOffer> = Creator()
    }
}
