/*
 * An immutable set of eight optional URL strings, converted to and from JSON by
 * UrlsConfigJsonAdapter and carried across Android components through Parcelable. Parcel writing
 * and CREATOR reading share one fixed field order, so the two must be edited together.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UrlsConfig(
    val accessibility: String?,
    val cgu: String?,
    val cookiePolicy: String?,
    val storeServices: String?,
    val homeCatalog: String?,
    val reviewModerationTerm: String?,
    val giftCard: String?,
    val nfcElectronicLabelsBaseUrl: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes every field as a nullable string in declaration order; a field added, removed or
     * reordered here must change identically in createFromParcel, or later values shift into the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessibility)
        out.writeString(cgu)
        out.writeString(cookiePolicy)
        out.writeString(storeServices)
        out.writeString(homeCatalog)
        out.writeString(reviewModerationTerm)
        out.writeString(giftCard)
        out.writeString(nfcElectronicLabelsBaseUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlsConfig> {
            // Reads the eight strings in the exact order writeToParcel wrote them; named arguments
            // do not change the read order, which follows the argument list from top to bottom.
            override fun createFromParcel(`in`: Parcel): UrlsConfig = UrlsConfig(
                accessibility = `in`.readString(), cgu = `in`.readString(),
                cookiePolicy = `in`.readString(), storeServices = `in`.readString(),
                homeCatalog = `in`.readString(), reviewModerationTerm = `in`.readString(),
                giftCard = `in`.readString(), nfcElectronicLabelsBaseUrl = `in`.readString()
            )

            // Android uses this to size arrays of this type when unparcelling; the slots start
            // null.
            override fun newArray(size: Int): Array<UrlsConfig?> = arrayOfNulls(size)
        }
    }
}
