/*
 * Holds one product-details flag, false by default, and stores it in a parcel as a single int.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsConfig(
    val getScoreCardsEnabled: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false. createFromParcel maps any nonzero int back to true,
        // so the parcel holds exactly one int for this object.
        parcel.writeInt(if (getScoreCardsEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductDetailsConfig> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsConfig {
            return ProductDetailsConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProductDetailsConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsConfig> = Creator()
    }
}
