/*
 * Wraps a Product as the ScannerResult case that carries a product, and writes it to a Parcel as
 * one nested parcelable.
 */
package com.seltaro.galbeza.scanner.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.product.Product

data class ScannerProduct(
    val product: Product,
) : ScannerResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(product, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScannerProduct> {
            // Reads the Product with this class's class loader; if the value is missing, the
            // non-null assertion throws rather than creating a result that holds a null product.
            override fun createFromParcel(parcel: Parcel): ScannerProduct =
                ScannerProduct(
                    parcel.readParcelable(ScannerProduct::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<ScannerProduct?> =
                arrayOfNulls(size)
        }
    }
}
