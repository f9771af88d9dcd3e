/*
 * Holds a drawable resource, a title, an optional description and price, a string resource and a
 * type, and flattens them one by one into a Parcel. Creator reads the ints and strings back in
 * exactly the write order, so any new field must be written and read at the same position.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class DeliveryLineUi(
    @DrawableRes val image: Int,
    val title: String,
    val description: String?,
    val price: String?,
    @StringRes val priceRes: Int = 0,
    val type: String
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(image)
        out.writeString(title)
        out.writeString(description)
        out.writeString(price)
        // Defaults to 0, which is never a valid Android resource id.
        out.writeInt(priceRes)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryLineUi> {
        override fun createFromParcel(parcel: Parcel): DeliveryLineUi {
            return DeliveryLineUi (
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryLineUi?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryLineUi> = Creator()

    }

}
