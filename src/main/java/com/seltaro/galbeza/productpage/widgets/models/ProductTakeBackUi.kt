/*
 * Maps a take-back entry into a Parcelable UI model for the product page. map copies the title,
 * label and detail fields. It turns an absent see-more link into null label and URL. The creator
 * reads the six fields back in the exact order writeToParcel writes them.
 */
package com.seltaro.galbeza.productpage.widgets.models

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.TakeBack

data class ProductTakeBackUi(
    val title: String,
    val introLabel: String,
    val subtitle: String,
    val possibilitiesLabel: List<String>,
    var linkLabel: String?,
    var linkUrl: String?,
) : Parcelable {


    companion object {
        /**
         * linkLabel and linkUrl are both null when seeMore is null. Otherwise each takes that
         * object's own value.
         */
        fun map(item: TakeBack) = ProductTakeBackUi(
            title = item.title,
            introLabel = item.label,
            subtitle = item.takeBackDetails.title,
            possibilitiesLabel = item.takeBackDetails.descriptions,
            linkLabel = item.seeMore?.label,
            linkUrl = item.seeMore?.url,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductTakeBackUi> {

            override fun newArray(size: Int) = arrayOfNulls<ProductTakeBackUi?>(size)
            // The first three strings and the list use !!, so they must have been written
            // non-null. The two link fields may come back null.
            override fun createFromParcel(source: Parcel) = ProductTakeBackUi(
                title = source.readString()!!,
                introLabel = source.readString()!!,
                subtitle = source.readString()!!,
                possibilitiesLabel = source.createStringArrayList()!!,
                linkLabel = source.readString(),
                linkUrl = source.readString()
            )

        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(title)
        p.writeString(introLabel)
        p.writeString(subtitle)
        p.writeStringList(possibilitiesLabel)
        p.writeString(linkLabel)
        p.writeString(linkUrl)
    }
}
