/*
 * Carries three optional strings with no defaults, so each one must be given at construction. The
 * class can be passed through an Android Parcel or read and written by a generated Moshi adapter.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ReachFiveConfig(
    val baseUrl: String?,
    val clientId: String?,
    val scope: String?,
) : Parcelable {

    public override fun describeContents(): Int = 0

    /**
     * writeString and readString accept and return null, so absent values survive a round trip.
     * createFromParcel must read the three strings in the same order they are written here.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(clientId)
        parcel.writeString(scope)
    }

    public class Creator : Parcelable.Creator<ReachFiveConfig> {
        public override fun createFromParcel(parcelIn: Parcel): ReachFiveConfig =
                ReachFiveConfig(
                        baseUrl = parcelIn.readString(),
                        clientId = parcelIn.readString(),
                        scope = parcelIn.readString(),
                )

        public override fun newArray(size: Int): Array<ReachFiveConfig?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ReachFiveConfig> = Creator()
    }
}
