/*
 * Describes where to send the user to continue a payment: a transaction id, an HTTP method, a
 * target URL, a status and a list of name/value parameters. Parceling writes the four strings,
 * then the parameter count, then each parameter in turn, and reading follows the same steps.
 * BrirotiaPayment embeds this same layout inside its own parcel.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaPaymentRedirectInformations(
    val transactionId: String,
    val httpRedirectMethod: String,
    val httpRedirectUrl: String,
    val status: String,
    val params: List<BrirotiaPaymentRedirectInformationsParams>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.transactionId)
        out.writeString(this.httpRedirectMethod)
        out.writeString(this.httpRedirectUrl)
        out.writeString(this.status)
        // The count must come before the entries because the reader has no other way to know where
        // the list ends; for two params the stream holds 2, then name and value of the first, then
        // of the second.
        out.writeInt(this.params.size)
        this.params.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaPaymentRedirectInformations> = object :
            Parcelable.Creator<BrirotiaPaymentRedirectInformations> {
            override fun createFromParcel(parcel: Parcel): BrirotiaPaymentRedirectInformations {
                val transactionId = parcel.readString()!!
                val httpRedirectMethod = parcel.readString()!!
                val httpRedirectUrl = parcel.readString()!!
                val status = parcel.readString()!!
                val count = parcel.readInt()
                // Sizing the list from the read count avoids regrowth, and a count of zero gives
                // an empty list.
                val items = ArrayList<BrirotiaPaymentRedirectInformationsParams>(count)
                repeat(count) {
                    items.add(
                        BrirotiaPaymentRedirectInformationsParams.CREATOR.createFromParcel(parcel)
                    )
                }
                return BrirotiaPaymentRedirectInformations(
                    transactionId,
                    httpRedirectMethod,
                    httpRedirectUrl,
                    status,
                    items
                )
            }

            override fun newArray(size: Int): Array<BrirotiaPaymentRedirectInformations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
