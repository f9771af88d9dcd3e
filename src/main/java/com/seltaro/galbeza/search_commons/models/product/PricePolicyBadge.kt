/*
 * Holds a price-policy badge decoded by a Moshi-generated adapter, parcels it by hand and maps it
 * to the design system's PriceFlagUi for display. The Parcel constructor must read the type name,
 * label and description in the same order that writeToParcel writes them.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricePolicyBadge(
    val type: PricePolicyBadgeType,
    val label: String?,
    val description: String?
) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException for a name with no matching constant, so renaming a
     * PricePolicyBadgeType constant breaks reading parcels that hold the old name.
     */
    constructor(parcel: Parcel) : this(
        PricePolicyBadgeType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name) // Write the name of the enum constant
        parcel.writeString(label)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricePolicyBadge> {
        override fun createFromParcel(parcel: Parcel): PricePolicyBadge {
            return PricePolicyBadge(parcel)
        }

        override fun newArray(size: Int): Array<PricePolicyBadge?> {
            return arrayOfNulls(size)
        }
    }

    fun toPriceFlagUi(): PriceFlagUi {
        return PriceFlagUi(
            type.toPriceFlagTypeUi(),
            label,
            description
        )
    }

}
