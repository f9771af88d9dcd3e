/*
 * Wraps the full list of characteristic chapters. It parcels the list as a count followed by each
 * chapter written inline, and reads them back in the same order through
 * CharacteristicChapter.CREATOR.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Characteristics(
    var characteristicsChapters: List<CharacteristicChapter> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix is the only way the reader knows where the list ends, because chapters
        // are written with no separators.
        parcel.writeInt(characteristicsChapters.size)
        for (chapter in characteristicsChapters) {
            chapter.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Characteristics> = Creator()
    }

    class Creator : Parcelable.Creator<Characteristics> {
        override fun createFromParcel(parcel: Parcel): Characteristics {
            // An empty list is written as just 0, and reading it builds an empty list.
            val size = parcel.readInt()
            val list = ArrayList<CharacteristicChapter>(size)
            for (i in 0 until size) {
                list.add(CharacteristicChapter.CREATOR.createFromParcel(parcel))
            }
            return Characteristics(list)
        }

        override fun newArray(size: Int): Array<Characteristics?> = arrayOfNulls(size)
    }
}
