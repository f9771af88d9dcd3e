/*
 * Carries an alert type with a title and an optional subtitle, both string resources, so that a
 * payment selection result can be passed as a Parcelable.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi

class SelectPaymentResult(
    val type: AlertTypeUi,
    @StringRes val title: Int,
    @StringRes val subTitle: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(type.name)
        dest.writeInt(title)
        // A presence flag precedes the optional subtitle
        if (subTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subTitle)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectPaymentResult> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them: the type name, the title,
         * the flag, then the subtitle only when the flag is nonzero. A null subtitle therefore
         * travels as the name, the title and 0. A type name that matches no AlertTypeUi constant
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): SelectPaymentResult {
            return SelectPaymentResult(
                type = AlertTypeUi.valueOf(parcel.readString()!!),
                title = parcel.readInt(),
                subTitle = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectPaymentResult?> {
            return arrayOfNulls(size)
        }

    }
}
