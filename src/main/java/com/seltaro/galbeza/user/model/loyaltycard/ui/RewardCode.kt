/*
 * RewardCode pairs a code's text with a type string and turns the type into a ZXing BarcodeFormat
 * for rendering. It is written to a Parcel as value and then type, and the Creator reads those two
 * strings back in the same order.
 */
package com.seltaro.galbeza.user.model.loyaltycard.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.zxing.BarcodeFormat

data class RewardCode(
    val value: String,
    private val type: String
) : Parcelable {

    /**
     * Only "QRCODE" yields QR_CODE, and any other type string, including an unknown one, falls
     * back to CODE_128.
     */
    val format: BarcodeFormat get() = when {
        type == "QRCODE" -> BarcodeFormat.QR_CODE
        type == "CODE128" -> BarcodeFormat.CODE_128
        else -> BarcodeFormat.CODE_128
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<RewardCode> {
        /**
         * Both strings are asserted non-null, so a parcel holding a null value or type throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = RewardCode(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RewardCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardCode> = Creator()
    }
}
