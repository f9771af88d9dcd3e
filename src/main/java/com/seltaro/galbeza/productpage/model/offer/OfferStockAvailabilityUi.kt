/*
 * Converts an offer's stock availability into a parcelable UI model holding an optional
 * description, badge state and store name. The secondary constructor reduces the source
 * availability to these three fields, and the private buildDescription merges the stock label and
 * description lines into one string or null. writeToParcel and CREATOR must keep the same field
 * order for the model to survive a parcel round trip.
 */
package com.seltaro.galbeza.productpage.model.offer

import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.search_commons.models.offers.availability.OfferAvailabilityStore

data class OfferStockAvailabilityUi(
    val description: String?,
    val status: CmaCardBadgeState? = null,
    val storeName: String? = null,
) : Parcelable {

    /**
     * A missing description list is treated as empty, so only the label can produce text.
     */
    constructor(offerStockAvailability: OfferAvailabilityStore.OfferStockAvailability) : this(
        description = buildDescription(
            offerStockAvailability.offerStockStatus?.label,
            offerStockAvailability.description ?: emptyList()
        ),
        status = offerStockAvailability.offerStockStatus?.stockStatusType,
        storeName = offerStockAvailability.store?.name
    )

    /**
     * Writes in this order: description, a 1/0 presence flag with the badge enum name when 1, then
     * store name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        // The flag lets createFromParcel tell a null status from a present one before reading its
        // name.
        status?.let {
            out.writeInt(1)
            out.writeString(status.name)
        } ?: out.writeInt(0)
        out.writeString(storeName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferStockAvailabilityUi> {
            override fun newArray(size: Int): Array<OfferStockAvailabilityUi?> = arrayOfNulls(size)

            // Reads in the same order writeToParcel wrote; valueOf throws if the stored name
            // matches no enum constant.
            override fun createFromParcel(it: Parcel): OfferStockAvailabilityUi = run {
                OfferStockAvailabilityUi(
                    it.readString(),
                    if (it.readInt() == 0) null else CmaCardBadgeState.valueOf(it.readString()!!),
                    it.readString()
                )
            }
        }
    }
}

/**
 * Returns null when the merged text is blank, so empty input never yields an empty description.
 */
private fun buildDescription(
    label: String?,
    description: List<String>,
): String? {
    val descriptionBuilder = StringBuilder("")

    // Without a label, lines are joined by newlines with none after the last, so ["A","B"] gives
    // "A\nB".
    if (label == null) {
        description.forEachIndexed { idx, desc ->
            if (idx == description.lastIndex) {
                descriptionBuilder.append(desc)
            } else {
                descriptionBuilder.append(desc).appendLine()
            }
        }

    } else {
        // With a label each line is prefixed by " - ", so "In stock" with ["A","B"] gives "In
        // stock - A - B".
        descriptionBuilder.append(label)
        description.forEachIndexed { idx, desc ->
            descriptionBuilder.append(" - ")
            descriptionBuilder.append(desc)
        }
    }

    val descriptionString: String = descriptionBuilder.toString()
    return if (descriptionString.isNotBlank()) descriptionString else null
}
