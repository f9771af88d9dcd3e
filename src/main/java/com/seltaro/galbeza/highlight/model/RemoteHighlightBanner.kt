/*
 * Carries a highlight banner as received from remote data and parcels it field by field. It holds
 * an end date and a start date, image references, texts, a template and a redirection.
 * createFromParcel must read the values in exactly the order writeToParcel writes them, or every
 * later field is misread.
 */
package com.seltaro.galbeza.highlight.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.nomenclature.commons.model.BannerTemplate
import java.util.Date

class RemoteHighlightBanner(
    var endDate: Date?,
    var date: Date?,
    var brandBlock: String?,
    var headline: String?,
    var baseline: String?,
    var thematicImage: String?,
    var template: BannerTemplate = BannerTemplate.BOTTOM,
    var redirect: RedirectionRemote?,
    var buttonLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dates go through Java serialization, which also encodes null, so a missing date reads
        // back as null through the Date? cast.
        dest.writeSerializable(endDate)
        dest.writeSerializable(date)
        dest.writeString(brandBlock)
        dest.writeString(headline)
        dest.writeString(baseline)
        dest.writeString(thematicImage)
        // The template is stored by enum name and restored with valueOf, which throws if no
        // BannerTemplate constant has that name.
        dest.writeString(template.name)
        dest.writeParcelable(redirect, flags)
        dest.writeString(buttonLabel)
    }

    companion object CREATOR : Parcelable.Creator<RemoteHighlightBanner> {
        override fun createFromParcel(parcel: Parcel): RemoteHighlightBanner {
            return RemoteHighlightBanner(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                BannerTemplate.valueOf(parcel.readString()!!),
                parcel.readParcelable(RemoteHighlightBanner::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RemoteHighlightBanner?> {
            return arrayOfNulls(size)
        }
    }
}
