/*
 * Carries a brand's logo, description and ambient image through a Parcel in that fixed order. Both
 * Media values go out through writeParcelable and come back through this class's class loader.
 * Either of them may be null, as may the description.
 */
package com.seltaro.galbeza.search_commons.models.node

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.tech.navigation.model.Media

data class BrandInformation(
    val logo: Media? = null, val description: String?, val ambientImage: Media?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BrandInformation> {
        override fun createFromParcel(parcel: Parcel): BrandInformation {
            // The arguments are read in the order writeToParcel writes them, so swapping any two
            // shifts every later field.
            return BrandInformation(
                parcel.readParcelable(BrandInformation::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(BrandInformation::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BrandInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(logo, flags)
        parcel.writeString(description)
        parcel.writeParcelable(ambientImage, flags)
    }
}
