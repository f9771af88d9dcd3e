/*
 * Holds a payment's identifiers and statuses plus optional redirect details, and round-trips them
 * through a Parcel. The nested redirect object is written inline after the four strings, behind a
 * presence marker, so its fields share the same stream.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaPayment(
    val uid: String,
    val transactionId: String,
    val status: String,
    val processStatus: String,
    val paymentRedirectInformation: BrirotiaPaymentRedirectInformations? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.uid)
        out.writeString(this.transactionId)
        out.writeString(this.status)
        out.writeString(this.processStatus)
        // Writes 0 as an absence marker, or 1 followed by the nested object's own fields;
        // createFromParcel reads this int first to decide whether to parse them.
        if (this.paymentRedirectInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.paymentRedirectInformation.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaPayment> = object :
            Parcelable.Creator<BrirotiaPayment> {
            override fun createFromParcel(parcel: Parcel): BrirotiaPayment {
                // Arguments are positional, so the four readString calls must stay in the written
                // order of uid, transactionId, status and processStatus; each throws if a null
                // string comes back.
                val payment = BrirotiaPayment(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        BrirotiaPaymentRedirectInformations.CREATOR.createFromParcel(
                            parcel
                        )
                    }
                )
                return payment
            }

            override fun newArray(size: Int): Array<BrirotiaPayment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
