/*
 * Invoice identifiers are carried to the UI, built from InvoiceResponse by fromResponseModel and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, because a Parcel is read back in the order it was written.
 */
package com.seltaro.galbeza.purchases.model.ui

import android.os.Parcel
import android.os.Parcelable

import com.seltaro.galbeza.purchases.model.response.InvoiceResponse

data class InvoiceUI(val customerNumber : String,
                     val storeCode : String,
                     val invoiceDate : String,
                     val invoiceId : String,
                     val invoiceNumber : String) : Parcelable {

    /**
     * The five strings are written in constructor order; changing this order without matching
     * createFromParcel would swap fields on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerNumber)
        parcel.writeString(storeCode)
        parcel.writeString(invoiceDate)
        parcel.writeString(invoiceId)
        parcel.writeString(invoiceNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceUI> = object : Parcelable.Creator<InvoiceUI> {
            // The !! assertions rely on writeToParcel writing only non-null strings, so a parcel
            // holding a null entry throws NullPointerException here.
            override fun createFromParcel(parcel: Parcel): InvoiceUI {
                return InvoiceUI(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Android uses this to allocate a typed array whose slots start out null.
            override fun newArray(size: Int): Array<InvoiceUI?> {
                return arrayOfNulls(size)
            }
        }

        fun fromResponseModel(invoiceResponse: InvoiceResponse): InvoiceUI {
            return InvoiceUI(
                customerNumber = invoiceResponse.customerNumber,
                storeCode = invoiceResponse.storeCode,
                invoiceDate = invoiceResponse.invoiceDate,
                invoiceId = invoiceResponse.invoiceId,
                invoiceNumber = invoiceResponse.invoiceNumber
            )
        }
    }
}
