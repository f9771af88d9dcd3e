/*
 * Describes a price flag as a type plus an optional label and description, made Parcelable by
 * hand. The type crosses the parcel as its enum name, followed by label and description. The
 * nested creator reads the three strings in that order and rebuilds the enum with valueOf.
 */
package com.garleno.designsystem.cma.specificcomponents.models

import android.os.Parcel
import android.os.Parcelable

data class PriceFlagUi(
    val type: PriceFlagTypeUi,
    val label: String?,
    val description: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Writing the name rather than the ordinal keeps the parcel valid if constants are
        // reordered, but not if they are renamed.
        out.writeString(type.name)
        out.writeString(label)
        out.writeString(description)
    }

    class PriceFlagUiCreator : Parcelable.Creator<PriceFlagUi> {
        override fun createFromParcel(parcel: Parcel): PriceFlagUi {
            val type = parcel.readString()
            val label = parcel.readString()
            val description = parcel.readString()
            // The !! throws a NullPointerException if the type string is null, and valueOf throws
            // an IllegalArgumentException if the name matches no PriceFlagTypeUi constant.
            return PriceFlagUi(
                PriceFlagTypeUi.valueOf(type!!),
                label,
                description
            )
        }

        override fun newArray(size: Int): Array<PriceFlagUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceFlagUi> = PriceFlagUiCreator()
    }
}
