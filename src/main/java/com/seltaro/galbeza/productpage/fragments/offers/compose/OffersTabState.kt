/*
 * Holds the offers tab's header, offer list and four click callbacks as UI state, and writes them
 * into a Parcel and back by hand. writeToParcel and OffersTabStateCreator.createFromParcel must
 * keep the same field order, so they have to change together.
 */
package com.seltaro.galbeza.productpage.fragments.offers.compose

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.productpage.model.offer.OfferDetailUi
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import java.io.Serializable

data class OffersTabState(
    val headerState: OffersDetailHeaderState,
    var offers: List<OfferDetailUi>,
    val onD3EClick: () -> Unit,
    val onDEAClick: () -> Unit,
    val onAllClick: () -> Unit,
    val onPMCBClick: () -> Unit,
) : UiState, Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        headerState.writeToParcel(out, flags)
        // The size prefix tells the reader how many offers follow; an empty list writes only 0.
        writeInt(offers.size)
        offers.forEach {
            writeParcelable(it, flags)
        }
        // Each callback's runtime object must implement Serializable, or this cast throws
        // ClassCastException.
        writeSerializable(onD3EClick as Serializable)
        writeSerializable(onDEAClick as Serializable)
        writeSerializable(onAllClick as Serializable)
        writeSerializable(onPMCBClick as Serializable)
    }
    override fun describeContents(): Int {
        return 0
    }

    object OffersTabStateCreator : Parcelable.Creator<OffersTabState> {
        override fun newArray(size: Int): Array<OffersTabState?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OffersTabState = with(parcel) {
            val headerState = OffersDetailHeaderState.CREATOR.createFromParcel(this)
            val offersSize = readInt()
            val offers = mutableListOf<OfferDetailUi>()
            repeat(offersSize) {
                // The !! turns a null offer entry into a NullPointerException.
                offers.add(readParcelable(OfferDetailUi::class.java.classLoader)!!)
            }
            val onD3EClick = readSerializable() as () -> Unit
            val onDEAClick = readSerializable() as () -> Unit
            val onAllClick = readSerializable() as () -> Unit
            val onPMCBClick = readSerializable() as () -> Unit
            OffersTabState(headerState, offers, onD3EClick, onDEAClick, onAllClick, onPMCBClick)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersTabState> = OffersTabStateCreator
    }
}
