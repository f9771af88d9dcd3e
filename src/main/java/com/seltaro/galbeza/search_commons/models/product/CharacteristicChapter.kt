/*
 * Groups characteristics under a chapter code and title. It parcels the code name, the title, a
 * count, and then each characteristic written inline. Creator reads the same sequence and hands
 * each item to Characteristic.CREATOR, so both sides must change together.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharacteristicChapter(
    var code: CharacteristicCode,
    var name: String,
    var characteristics: List<Characteristic> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name, so renaming a CharacteristicCode constant makes
        // valueOf throw on parcels written before the rename.
        parcel.writeString(code.name)
        parcel.writeString(name)
        parcel.writeInt(characteristics.size)
        for (characteristic in characteristics) {
            characteristic.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharacteristicChapter> = Creator()
    }

    class Creator : Parcelable.Creator<CharacteristicChapter> {
        override fun createFromParcel(parcel: Parcel): CharacteristicChapter {
            val code = CharacteristicCode.valueOf(parcel.readString()!!)
            val name = parcel.readString()!!
            // The count sizes the loop. For example, 2 reads exactly two characteristics in a row
            // and leaves the parcel positioned just after this chapter.
            val size = parcel.readInt()
            val list = ArrayList<Characteristic>(size)
            for (i in 0 until size) {
                list.add(Characteristic.CREATOR.createFromParcel(parcel))
            }
            return CharacteristicChapter(code, name, list)
        }

        override fun newArray(size: Int): Array<CharacteristicChapter?> = arrayOfNulls(size)
    }
}
