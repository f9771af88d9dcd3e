/*
 * Wraps a keyed map of Environment entries so the whole set can be parcelled. Writing puts the
 * entry count first, then each key followed by that Environment's own fields. Reading reverses
 * this and uses the count to know how many key and value pairs to pull.
 */
package com.seltaro.galbeza.tech.environment.model

import android.os.Parcel
import android.os.Parcelable

class Environments(
    var environments: MutableMap<String, Environment> = mutableMapOf(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first because createFromParcel reads it to bound its loop; for
        // example, 2 means two key-plus-Environment reads.
        out.writeInt(environments.size)
        environments.forEach {
            out.writeString(it.key)
            it.value.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Environments> = object : Parcelable.Creator<Environments> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Environments {
                val size = parcel.readInt()
                // Keys are stored as read from the parcel
                val environments = LinkedHashMap<String?, Environment>(size)
                for (i in 0 until size) {
                    environments[parcel.readString()] = Environment.CREATOR.createFromParcel(parcel)
                }

                return Environments(
                    environments = environments as MutableMap<String, Environment>,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Environments>(size)
        }
    }
}
