/*
 * Holds two loyalty feature flags, both false by default, and carries them through Android parcels
 * as ints; JSON conversion is handled by LoyaltyConfigJsonAdapter.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyConfig (
    val cancellationEnabled: Boolean = false,
    val bannerEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as 1 or 0 in declaration order. createFromParcel reads them back in the same
        // order and treats any nonzero int as true, so the two methods must change together.
        parcel.writeInt(if (cancellationEnabled) 1 else 0)
        parcel.writeInt(if (bannerEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoyaltyConfig> {
        override fun createFromParcel(parcel: Parcel): LoyaltyConfig {
            return LoyaltyConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoyaltyConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyConfig> = Creator()
    }
}
