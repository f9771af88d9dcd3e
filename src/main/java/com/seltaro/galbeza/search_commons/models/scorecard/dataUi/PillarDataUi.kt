/*
 * Carries a pillar's name, optional value and colors, plus its list of CriteriaDataUi; map builds
 * one from a Pillar, and the class moves through an Android Parcel. writeToParcel emits four
 * strings, then the criteria count, then each criterion inline through its own writeToParcel. The
 * Creator reads the same layout back, so adding or reordering a field needs the same change on
 * both sides.
 */
package com.seltaro.galbeza.search_commons.models.scorecard.dataUi

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.search_commons.models.scorecard.Pillar

data class PillarDataUi(
    var name: String,
    var value: String? = null,
    var backgroundColor: String? = null,
    var scoreColor: String? = null,
    var criteriasDataUi: List<CriteriaDataUi>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(backgroundColor)
        dest.writeString(scoreColor)
        dest.writeInt(criteriasDataUi.size)
        // Criteria are written inline with no class name, so the reader has to call
        // CriteriaDataUi.CREATOR directly rather than a generic readParcelable.
        criteriasDataUi.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PillarDataUi> = Creator()

        @JvmStatic
        fun map(pillar: Pillar) = with(pillar) {
            PillarDataUi(
                name = name,
                value = value,
                backgroundColor = backgroundColor,
                scoreColor = scoreColor,
                criteriasDataUi = criterias.map { CriteriaDataUi.map(it) }
            )
        }
    }

    class Creator : Parcelable.Creator<PillarDataUi> {
        override fun createFromParcel(parcel: Parcel): PillarDataUi {
            val name = parcel.readString()!!
            val value = parcel.readString()
            val backgroundColor = parcel.readString()
            val scoreColor = parcel.readString()
            // Criteria are written as a count followed by each element
            val size = parcel.readInt()
            // With a count of 2, the loop below consumes two name/value pairs; a count of 0 leaves
            // the list empty and reads nothing more.
            val criteriasData = ArrayList<CriteriaDataUi>(size)
            for (i in 0 until size) {
                criteriasData.add(CriteriaDataUi.CREATOR.createFromParcel(parcel))
            }

            return PillarDataUi(
                name = name,
                value = value,
                backgroundColor = backgroundColor,
                scoreColor = scoreColor,
                criteriasDataUi = criteriasData
            )
        }

        override fun newArray(size: Int): Array<PillarDataUi?> = arrayOfNulls(size)
    }
}
