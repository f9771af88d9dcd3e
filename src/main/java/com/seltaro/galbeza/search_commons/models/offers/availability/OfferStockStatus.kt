/*
 * Pairs a stock label with a badge state, read from JSON by a generated Moshi adapter and sent
 * through parcels as two strings.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.squareup.moshi.JsonClass

/**
 * Stock status
 */
@JsonClass(generateAdapter = true)
@Keep
data class OfferStockStatus(val label: String, val stockStatusType: CmaCardBadgeState) : Parcelable {

    /**
     * The badge state travels as its constant name, so valueOf throws IllegalArgumentException
     * when the name read back matches no constant.
     */
    private constructor(`in`: Parcel) : this(
            `in`.readString()!!,
            CmaCardBadgeState.valueOf(`in`.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        // Writing the name is what lets the constructor rebuild the state with valueOf.
        out.writeString(stockStatusType.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferStockStatus> {
            override fun createFromParcel(`in`: Parcel): OfferStockStatus = OfferStockStatus(`in`)
            override fun newArray(size: Int): Array<OfferStockStatus?> = arrayOfNulls(size)
        }
    }
}
