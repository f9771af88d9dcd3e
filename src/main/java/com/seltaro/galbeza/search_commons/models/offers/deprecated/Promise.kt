/*
 * Holds an optional offset, an optional date and a type string, and writes them to a parcel as a
 * presence flag, the offset if present, the serialized date, then the type.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Promise(val offset: Int? = null,
                   val date: Date? = null,
                   @DeliveryPromiseTypeValue val type: String?
) : Parcelable {

    /**
     * Reads the second int only when the flag is non-zero, matching writeToParcel, which skips the
     * offset entirely when it is null.
     */
    private constructor(`in`: Parcel) : this(
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readSerializable() as Date?,
            `in`.readString()) {

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (offset == null) 0 else 1)
        offset?.let {
            out.writeInt(it)
        }
        out.writeSerializable(date)
        out.writeString(type)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Promise> {
            override fun createFromParcel(`in`: Parcel): Promise = Promise(`in`)
            override fun newArray(size: Int): Array<Promise?> = arrayOfNulls(size)
        }
    }
}
