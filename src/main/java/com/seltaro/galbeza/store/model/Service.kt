/*
 * Holds a service entry with an optional label, description, media and redirect URL, passed
 * between components as a Parcelable. Media, when present, is written inline after a 1 flag by its
 * own writeToParcel and read back through Media.CREATOR, so both sides depend on Media keeping its
 * read and write symmetric.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

class Service(
    var label: String? = null,
    var description: String? = null,
    var media: Media? = null,
    var redirectUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(description)
        // A 0 here stands for null media, and nothing else is written for it.
        if (media == null) out.writeInt(0)
        else {
            out.writeInt(1)
            media!!.writeToParcel(out, flags)
        }
        out.writeString(redirectUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Service> = object : Parcelable.Creator<Service> {
            override fun createFromParcel(parcel: Parcel): Service {
                return Service(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Service?> {
                return arrayOfNulls(size)
            }
        }
    }
}
