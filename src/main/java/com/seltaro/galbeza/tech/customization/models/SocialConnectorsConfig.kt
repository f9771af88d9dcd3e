/*
 * Describes social sign-in connectors as a global switch plus a list of connector names.
 * Per-connector flags are derived from that list, and the Parcelable form carries only the two
 * constructor values.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialConnectorsConfig(
    val globalEnabled: Boolean,
    val availableConnectors: List<String>
) : Parcelable {
    /**
     * Flags are computed once at construction by exact, case-sensitive match, regardless of
     * globalEnabled; for example, ["google","apple"] makes google and apple true and facebook
     * false.
     */
    val googleEnabled = availableConnectors.contains("google")
    val facebookEnabled= availableConnectors.contains("facebook")
    val appleEnabled = availableConnectors.contains("apple")
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (globalEnabled) 1 else 0)
        out.writeStringList(availableConnectors)
    }

    class Creator : Parcelable.Creator<SocialConnectorsConfig> {
        override fun createFromParcel(parcel: Parcel): SocialConnectorsConfig {
            return SocialConnectorsConfig(parcel.readInt() != 0, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<SocialConnectorsConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialConnectorsConfig> = Creator()
    }

}
