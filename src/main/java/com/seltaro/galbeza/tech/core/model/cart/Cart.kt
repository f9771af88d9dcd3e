/*
 * Holds a cart summary and copies it into and out of a Parcel; createFromParcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.seltaro.galbeza.tech.core.model.cart

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class Cart(val orderId: String?, val isLinked: Boolean?, val hasProducts: Boolean, val nbProducts: Int) : Parcelable {

	override fun describeContents(): Int = 0

	@SuppressLint("ParcelClassLoader")
	companion object CREATOR : Parcelable.Creator<Cart> {
		override fun createFromParcel(parcel: Parcel): Cart {
			return Cart(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readInt())
		}

		override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(orderId)
		// The nullable isLinked takes a flag int first: null writes just 0, while true writes 1
		// then 1, and false writes 1 then 0.
		isLinked?.let {
			out.writeInt(1)
			out.writeInt(if (it) 1 else 0)
		} ?: out.writeInt(0)
		out.writeInt(if (hasProducts) 1 else 0)
		out.writeInt(nbProducts)
	}
}
