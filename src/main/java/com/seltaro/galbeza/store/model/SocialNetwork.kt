/*
 * Holds a social network link, made up of its type, optional media and a redirect URL, as a
 * Parcelable. The type and media each get a 0/1 presence int. The type is stored by enum name and
 * media is nested inline, and CREATOR reads them back in the order they were written.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

class SocialNetwork(
    var label: SocialNetworkType? = null,
    var media: Media? = null,
    var redirectUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (label == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(label!!.name)
        }
        if (media == null) out.writeInt(0)
        else {
            out.writeInt(1)
            media!!.writeToParcel(out, flags)
        }
        out.writeString(redirectUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialNetwork> =
            object : Parcelable.Creator<SocialNetwork> {
                override fun createFromParcel(parcel: Parcel): SocialNetwork {
                    return SocialNetwork(
                        if (parcel.readInt() == 0) null else SocialNetworkType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SocialNetwork?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
