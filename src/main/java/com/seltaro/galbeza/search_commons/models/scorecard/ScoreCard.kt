/*
 * Top-level scorecard model: eight strings, a list of Pillars and an AdditionalInformation block,
 * built from JSON by a generated Moshi adapter. writeToParcel flattens everything into one Parcel
 * stream: the strings, a pillar count, each Pillar's own fields and Criteria, then the additional
 * information's link and footnotes. createFromParcel walks the same sequence, so each nested
 * type's write and read order must stay in step with this one.
 */
package com.seltaro.galbeza.search_commons.models.scorecard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ScoreCard(
    val name: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val value: String,
    val backgroundColor: String?,
    val scoreColor: String?,
    val scoreIllustration: String,
    val pillars: List<Pillar>,
    val additionalInformation: AdditionalInformation
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ScoreCard> {

        override fun createFromParcel(`in`: Parcel): ScoreCard {
            // Only backgroundColor and scoreColor may be null; any other string read as null
            // throws.
            val name = `in`.readString()!!
            val title: String = `in`.readString()!!
            val subtitle = `in`.readString()!!
            val description = `in`.readString()!!
            val value = `in`.readString()!!
            val backgroundColor = `in`.readString()
            val scoreColor = `in`.readString()
            val scoreIllustration = `in`.readString()!!
            // A pillar count of 2 reads two full Pillars, each with its own Criteria count, before
            // AdditionalInformation is read.
            val sSize = `in`.readInt()
            val pillars = ArrayList<Pillar>(sSize)
            for (i in 0 until sSize) {
                pillars.add(Pillar.CREATOR.createFromParcel(`in`))
            }

            val additionalInformation = AdditionalInformation.CREATOR.createFromParcel(`in`)

            return  ScoreCard(
                name,
                title,
                subtitle,
                description,
                value,
                backgroundColor,
                scoreColor,
                scoreIllustration,
                pillars,
                additionalInformation
            )
        }

        override fun newArray(size: Int): Array<ScoreCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(value)
        dest.writeString(backgroundColor)
        dest.writeString(scoreColor)
        dest.writeString(scoreIllustration)

        dest.writeInt(pillars.size)
        for (p in pillars) {
            p.writeToParcel(dest, flags)
        }

        // Written last to match the final read in createFromParcel.
        additionalInformation.writeToParcel(dest, flags)
    }
}
