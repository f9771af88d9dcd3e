/*
 * Describes one scored group: a required name, optional value and colour strings, and its list of
 * Criteria. JSON goes through a generated Moshi adapter. The Parcel form writes the four strings,
 * then a count, then each Criteria inline, and createFromParcel reads them back in exactly that
 * order.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Pillar(
    var name: String,
    var value: String? = null,
    var backgroundColor: String? = null,
    var scoreColor: String? = null,
    var criterias: List<Criteria>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Pillar> {

        override fun createFromParcel(`in`: Parcel): Pillar {
            val name = `in`.readString()!!
            val value = `in`.readString()
            val backgroundColor = `in`.readString()
            val scoreColor = `in`.readString()
            // The count written before the list sets how many entries the loop reads. For example,
            // 3 reads three Criteria of two strings each, so any mismatch shifts every later read,
            // including the enclosing ScoreCard's.
            val cSize = `in`.readInt()
            val criterias = ArrayList<Criteria>(cSize)
            for (j in 0 until cSize) {
                criterias.add(Criteria.CREATOR.createFromParcel(`in`))
            }

             return Pillar(name, value, backgroundColor, scoreColor, criterias)
        }

        override fun newArray(size: Int): Array<Pillar?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(backgroundColor)
        dest.writeString(scoreColor)

        dest.writeInt(criterias.size)
        criterias.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
