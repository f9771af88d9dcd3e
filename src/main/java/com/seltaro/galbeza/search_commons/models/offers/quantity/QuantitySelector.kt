/*
 * Describes how a quantity is chosen for an offer, with default values used when fields are
 * missing. writeToParcel and CREATOR share one fixed order: type name, minimal quantity, a flag
 * with an optional double, and the unit string.
 */
package com.seltaro.galbeza.search_commons.models.offers.quantity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QuantitySelector(
	val type: QuantitySelectorType = QuantitySelectorType.STANDARD,
	val minimalQuantity: Int = 1,
	val numberOfCapacityUnitPerSaleUnit: Double? = null,
	val capacityUnitPerSaleUnit: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The enum is stored by name; valueOf in createFromParcel throws for a name that is not a
		// QuantitySelectorType.
		out.writeString(type.name)
		out.writeInt(minimalQuantity)
		// The flag keeps null apart from any double value.
		numberOfCapacityUnitPerSaleUnit?.let {
			out.writeInt(1)
			out.writeDouble(it)
		} ?: out.writeInt(0)
		out.writeString(capacityUnitPerSaleUnit)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<QuantitySelector> = object: Parcelable.Creator<QuantitySelector> {
			override fun newArray(size: Int): Array<QuantitySelector?> {
				return arrayOfNulls(size)
			}

			override fun createFromParcel(parcel: Parcel): QuantitySelector {
				return QuantitySelector(
					type = parcel.readString()!!.let { QuantitySelectorType.valueOf(it) },
					minimalQuantity = parcel.readInt(),
					numberOfCapacityUnitPerSaleUnit = parcel.readInt().takeIf { it != 0 }
						?.let { parcel.readDouble() },
					capacityUnitPerSaleUnit = parcel.readString()
				)
			}
		}
	}
}
