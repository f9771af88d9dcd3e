/*
 * Holds a cart with its optional item context, customer, interventions, tickets and payment, plus
 * totals, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle fields in identical order, since a Parcel stores no field names: three
 * strings, six flagged optional parts, two doubles, an int, then the date. The helper methods
 * derive quantities and emptiness only from itemContext, not from nbProducts or price.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BrirotiaCart(
    val uid: String,
    val status: String,
    val storeId: String,
    val itemContext: BrirotiaItemContext?,
    val customer: BrirotiaCustomer?,
    val interventions: MutableList<BrirotiaIntervention>?,
    val ticket: BrirotiaTicket?,
    var qbTicket: BrirotiaQbTicket?,
    val payment: BrirotiaPayment?,
    val price: Double = 0.0,
    val discountPrice: Double = 0.0,
    val nbProducts: Int = 0,
    val date: Date? = null
) : Parcelable {

    // Each nullable field is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else BrirotiaItemContext.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BrirotiaCustomer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<BrirotiaIntervention>().apply {
            // The count written before the elements decides how many interventions are read; an
            // empty list is written as flag 1 and count 0, and comes back empty rather than null.
            repeat(parcel.readInt()) {
                add(BrirotiaIntervention.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else BrirotiaTicket.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BrirotiaQbTicket.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BrirotiaPayment.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readSerializable() as Date?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(status)
        parcel.writeString(storeId)

        if (itemContext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            itemContext.writeToParcel(parcel, flags)
        }

        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }

        if (interventions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interventions.size)
            interventions.forEach { intervention ->
                intervention.writeToParcel(parcel, flags)
            }
        }

        if (ticket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticket.writeToParcel(parcel, flags)
        }

        // Copied to a local because qbTicket is a var, so the compiler cannot smart-cast the
        // property to non-null as it does for the val fields.
        val qbTicket = this.qbTicket
        if (qbTicket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qbTicket.writeToParcel(parcel, flags)
        }

        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }

        parcel.writeDouble(price)
        parcel.writeDouble(discountPrice)
        parcel.writeInt(nbProducts)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps each item id to its quantity; if two items share an id the later one wins, so items
     * (a,2),(a,5) give {a=5}. A null item context yields an empty map.
     */
    fun getProductsQuantities(): Map<String, Int> {
        return itemContext
            ?.items
            ?.associate { it.id to it.quantity }
            ?: mapOf()
    }

    fun getTotalQuantity(): Int {
        // Reads the context's own itemsCount rather than summing quantities; a null context gives
        // 0.
        return itemContext?.itemsCount ?: 0
    }

    fun isEmpty(): Boolean {
        return itemContext == null || itemContext.items.isEmpty()
    }

    /**
     * Named CREATOR so that Kotlin exposes it as the static CREATOR field Android uses to rebuild
     * the cart from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BrirotiaCart> {
        override fun createFromParcel(parcel: Parcel): BrirotiaCart {
            return BrirotiaCart(parcel)
        }

        override fun newArray(size: Int): Array<BrirotiaCart?> {
            return arrayOfNulls(size)
        }
    }
}
