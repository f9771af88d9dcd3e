/*
 * Carries a full scorecard (text fields, optional colors, an illustration string, its pillars and
 * an AdditionalInformation) for passing through an Android Parcel. map converts a ScoreCard by
 * turning each Pillar into a PillarDataUi through PillarDataUi.map, which in turn maps that
 * pillar's criteria. writeToParcel nests the layout: eight strings, a pillar count, each pillar
 * with its own criteria count and criteria, then the additional information. The Creator must read
 * everything back in exactly that order.
 */
package com.seltaro.galbeza.search_commons.models.scorecard.dataUi

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.search_commons.models.scorecard.AdditionalInformation
import com.seltaro.galbeza.search_commons.models.scorecard.ScoreCard

import java.io.Serializable

data class ScoreCardDataUi(
    val name: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val value: String,
    val backgroundColor: String?,
    val scoreColor: String?,
    val scoreIllustration: String,
    val pillarsDataUi: List<PillarDataUi>,
    val additionalInformation: AdditionalInformation
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(value)
        dest.writeString(backgroundColor)
        dest.writeString(scoreColor)
        dest.writeString(scoreIllustration)
        dest.writeInt(pillarsDataUi.size)
        pillarsDataUi.forEach { it.writeToParcel(dest, flags) }
        // Additional information is written last, after all nested pillars, so the reader reaches
        // it only once every pillar has been fully consumed.
        additionalInformation.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreCardDataUi> = Creator()

        @JvmStatic
        fun map(scoreCard: ScoreCard) = with(scoreCard) {
            ScoreCardDataUi(
                name = name,
                title = title,
                subtitle = subtitle,
                description = description,
                value = value,
                backgroundColor = backgroundColor,
                scoreColor = scoreColor,
                scoreIllustration = scoreIllustration,
                pillarsDataUi = pillars.map { PillarDataUi.map(it) },
                additionalInformation = additionalInformation
            )
        }
    }

    class Creator : Parcelable.Creator<ScoreCardDataUi> {
        override fun createFromParcel(parcel: Parcel): ScoreCardDataUi {
            // Every string except the two colors is read with !!, so a null in any of those six
            // slots throws NullPointerException.
            val name = parcel.readString()!!
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val description = parcel.readString()!!
            val value = parcel.readString()!!
            val backgroundColor = parcel.readString()
            val scoreColor = parcel.readString()
            val scoreIllustration = parcel.readString()!!
            // Pillars are written as a count followed by each element
            val size = parcel.readInt()
            // Each PillarDataUi read here reads its own criteria count and entries, so a wrong
            // count at any level shifts every field read after it.
            val pillarDataUiList = ArrayList<PillarDataUi>(size)
            for (i in 0 until size) {
                pillarDataUiList.add(PillarDataUi.CREATOR.createFromParcel(parcel))
            }

            // Uses AdditionalInformation's CREATOR directly, matching the inline writeToParcel
            // call on the writing side.
            val additionalInformation = AdditionalInformation.CREATOR.createFromParcel(parcel)

            return ScoreCardDataUi(
                name = name,
                title = title,
                subtitle = subtitle,
                description = description,
                value = value,
                backgroundColor = backgroundColor,
                scoreColor = scoreColor,
                scoreIllustration = scoreIllustration,
                pillarsDataUi = pillarDataUiList,
                additionalInformation = additionalInformation
            )
        }

        override fun newArray(size: Int): Array<ScoreCardDataUi?> = arrayOfNulls(size)
    }
}
