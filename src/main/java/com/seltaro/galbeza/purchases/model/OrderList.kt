/*
 * Parcels a list of orders as a count followed by each order, rebuilding the list on read through
 * Order.CREATOR.
 */
package com.seltaro.galbeza.purchases.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class OrderList(
    var orders: ArrayList<Order>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many orders to read; an empty list writes 0
        // and reads back empty.
        out.writeInt(orders.size)
        orders.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<OrderList> {
        override fun createFromParcel(source: Parcel): OrderList {
            val size = source.readInt()
            // Presized to the count read, for example 3 reads exactly three orders in a row.
            val orders = ArrayList<Order>(size)
            for (i in 0 until size) {
                orders.add(Order.CREATOR.createFromParcel(source))
            }
            return OrderList(orders)
        }

        override fun newArray(size: Int): Array<OrderList?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderList> = Creator()
    }
}
