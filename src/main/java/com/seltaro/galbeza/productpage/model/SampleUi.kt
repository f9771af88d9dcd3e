/*
 * Carries the display data for one sample offer (title, media, pricing, button text and icon,
 * loading flag) and flattens it into an Android Parcel. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, so adding or moving a field means changing both in
 * step.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.navigation.model.Media

data class SampleUi(
    val id: String?,
    val title: String,
    val media: Media?,
    val pricingUi: PricingUi?,
    val buttonText: String,
    val buttonIcon: Int?,
    val isLoading: Boolean = false
) : Parcelable {
    /**
     * Reads values back in write order. The nullable icon is preceded by a 0/1 marker, so the
     * second readInt runs only when that marker is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readParcelable(SampleUi::class.java.classLoader),
        parcel.readParcelable(SampleUi::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(media, flags)
        parcel.writeParcelable(pricingUi, flags)
        parcel.writeString(buttonText)
        // Presence marker, followed by the icon only when it is set
        if(buttonIcon == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(buttonIcon)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SampleUi> {
        override fun createFromParcel(parcel: Parcel): SampleUi = SampleUi(parcel)
        override fun newArray(size: Int): Array<SampleUi?> = arrayOfNulls(size)
    }
}
