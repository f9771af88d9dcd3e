/*
 * Describes one loyalty program, with a default for every field, read from JSON through Moshi and
 * passed between Android components as a Parcelable. A parcel carries no field names, so
 * writeToParcel and Creator.createFromParcel must walk the fields in exactly the same order.
 */
package com.seltaro.galbeza.user.model.programs.ui

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgram(
    val id: String = "",
    val title: String? = null,
    val fee: String = "",
    val duration: String? = null,
    val descriptions: List<Description> = emptyList(),
    val termsUrl: String? = null,
    val isActive: Boolean = false,
    val isFree: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(fee)
            writeString(duration)
            // The list is written as a count followed by each Description's own fields.
            // createFromParcel reads it back by calling Description.CREATOR that many times. For
            // example, two descriptions write 2 and then four strings.
            writeInt(descriptions.size)
            descriptions.forEach { it.writeToParcel(parcel, flags) }
            writeString(termsUrl)
            // Booleans are stored as the ints 1 or 0, and reading treats any nonzero value as
            // true.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isFree) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<LoyaltyProgram> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgram {
            // id and fee use !! because writeToParcel writes them from non-null fields. The
            // nullable strings are read back as they were written.
            return LoyaltyProgram(
                id = parcel.readString()!!,
                title = parcel.readString(),
                fee = parcel.readString()!!,
                duration = parcel.readString(),
                descriptions = mutableListOf<Description>().apply {
                    repeat(times = parcel.readInt()) {
                        add(Description.CREATOR.createFromParcel(parcel))
                    }
                },
                termsUrl = parcel.readString(),
                isActive = parcel.readInt() != 0,
                isFree = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LoyaltyProgram?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR: Parcelable.Creator<LoyaltyProgram> = Creator()
    }
}
