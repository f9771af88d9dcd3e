/*
 * Holds a reward code's value and type, both required, and converts it to the RewardCode UI model.
 * It can be read from JSON through Moshi and passed through a Parcel.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.user.model.loyaltycard.ui.RewardCode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodeResponse(
    val value: String,
    val type: String
) : Parcelable {

    fun toUIModel(): RewardCode = RewardCode(value, type)

    /**
     * Fields are read in the order writeToParcel writes them, value then type. A null string read
     * from the parcel throws NullPointerException at the !! assertions.
     */
    private constructor(parcel: Parcel) : this(
        value = parcel.readString()!!,
        type = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CodeResponse> =
            object : Parcelable.Creator<CodeResponse> {
                override fun createFromParcel(parcel: Parcel) = CodeResponse(parcel)
                override fun newArray(size: Int) = arrayOfNulls<CodeResponse?>(size)
            }
    }
}
