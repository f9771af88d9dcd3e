/*
 * Enumerates status severity levels and makes them Parcelable by writing only the constant's name.
 * CREATOR turns the name back with valueOf, which throws on an unknown name, so renaming a
 * constant breaks reading parcels written before the rename.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

enum class StatusLevel : Parcelable {
    INFORMATION, SUCCESS, WARNING, DANGER, NEUTRAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusLevel> = object : Parcelable.Creator<StatusLevel> {
            override fun createFromParcel(parcel: Parcel): StatusLevel {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StatusLevel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
