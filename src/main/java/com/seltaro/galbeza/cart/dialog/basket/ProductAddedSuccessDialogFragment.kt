/*
 * Holds a parcelable payload made of a Data object, which carries a list of rows and a list of
 * breadcrumb strings. Each row has a nullable product, a nullable offer and a quantity. Data
 * writes the row count, then each row through that row's own writeToParcel, then the breadcrumbs.
 * Its CREATOR reads them back in the same order, so the writer and the reader must always be
 * changed together.
 */
package com.seltaro.galbeza.cart.dialog.basket

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.product.Product

class ProductAddedSuccessDialogFragment {

    companion object {

        class Data(
            val rows: List<DataRow>,
            val breadcrumbs: List<String>
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The count is what tells createFromParcel how many rows to read. The rows are
                // written inline rather than as a typed list, so nothing else marks where they
                // end.
                out.writeInt(rows.size)
                rows.forEach { it.writeToParcel(out, flags) }
                out.writeStringList(breadcrumbs)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    val size = parcel.readInt()
                    // Reads exactly size rows in order. When size is 0 the list stays empty and
                    // the next read goes straight to the breadcrumb list.
                    val rows = ArrayList<DataRow>(size).apply { repeat(size) { add(DataRow.CREATOR.createFromParcel(parcel)) } }
                    // Breadcrumbs come after all the rows, matching writeToParcel. The !! throws
                    // if the parcel holds a null list at this position.
                    return Data(rows, parcel.createStringArrayList()!!)
                }

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

        class DataRow(
            val product: Product?,
            val offer: Offer?,
            val quantity: Int
        ) : Parcelable {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(product, flags)
                out.writeParcelable(offer, flags)
                out.writeInt(quantity)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<DataRow> {
                /**
                 * Fields are read in the order they were written: product, then offer, then
                 * quantity. Both parcelables use this class's class loader and may come back null.
                 */
                override fun createFromParcel(parcel: Parcel) = DataRow(
                    parcel.readParcelable(DataRow::class.java.classLoader),
                    parcel.readParcelable(DataRow::class.java.classLoader),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<DataRow?> = arrayOfNulls(size)
            }
        }
    }
}
