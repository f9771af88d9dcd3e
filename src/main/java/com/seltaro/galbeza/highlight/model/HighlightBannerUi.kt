/*
 * Holds the display-ready fields of a highlight banner and flattens them into an Android Parcel.
 * The fields are written in one fixed order, and the companion creator reads them back in that
 * same order to rebuild the object.
 */
package com.seltaro.galbeza.highlight.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.nomenclature.commons.model.BannerTemplate

data class HighlightBannerUi(
    var dateLabel: String?,
    var backgroundImage: String?,
    var brandImage: String?,
    var headline: String?,
    var baseline: String?,
    var template: BannerTemplate = BannerTemplate.BOTTOM,
    var redirection: RedirectionRemote?,
    var buttonLabel: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateLabel)
        dest.writeString(backgroundImage)
        dest.writeString(brandImage)
        dest.writeString(headline)
        dest.writeString(baseline)
        // The template is stored by its enum name, and createFromParcel restores it with valueOf,
        // which throws if the name matches no BannerTemplate constant.
        dest.writeString(template.name)
        dest.writeParcelable(redirection, flags)
        dest.writeString(buttonLabel)
    }

    companion object CREATOR : Parcelable.Creator<HighlightBannerUi> {
        override fun createFromParcel(parcel: Parcel): HighlightBannerUi {
            // Arguments are read by position, in exactly the order writeToParcel wrote them, so
            // reordering either side shifts every field after the change.
            return HighlightBannerUi(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                BannerTemplate.valueOf(parcel.readString()!!),
                parcel.readParcelable(HighlightBannerUi::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HighlightBannerUi?> {
            return arrayOfNulls(size)
        }
    }
}
