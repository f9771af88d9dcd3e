/*
 * Holds an offer's price breakdown (eco-contribution parts, discount, displayed, sales and second
 * prices), read from JSON through a generated Moshi adapter and passed between Android components
 * as a Parcelable. formattedDiscount turns the discount into a negative display string through
 * formatExpression. writeToParcel and CREATOR must stay in step: each nullable object is written
 * as a 0/1 presence flag followed, when 1, by its own parcel data, and is read back in the same
 * order.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.squareup.moshi.JsonClass

/**
 * @property currency devise du tarif
 * @property d3e montant de la part Eco-Contribution (d3e)
 * @property dea montant de la part Eco-Contribution (dea)
 * @property all montant de la part Eco-Contribution (tout type)
 * @property pmcb montant de la part Eco-Contribution (pmcb)
 * @property discount remise
 * @property displayPrice prix de vente affiché
 * @property salesPrice prix de vente réel
 * @property secondPrice prix tarif (€ HT/brut/Palette)
 * @property highlighted Mise en surbrillance
 */
@JsonClass(generateAdapter = true)
data class Pricing(
	val currency: String?,
	val d3e: EcoPart?,
	val dea: EcoPart?,
	val all: EcoPart?,
	val pmcb: EcoPart?,
	val discount: Discount?,
	val displayPrice: Price?,
	val salesPrice: Price?,
	val secondPrice: Price?,
	val highlighted: Boolean?
): Parcelable {

	/**
	 * remise "-180.00 USD", ou "-5 %"...
	 */
	val formattedDiscount: String?
		get() = discount
			?.takeIf { currency.isNotNull() }
			?.let { discount ->
				val discountValue = discount.discountValue
				// When there is no expression the unit type is used instead, so a discount with
				// value 5.0 and unit type "PERCENTAGE" gives "-5 %".
				val discountExpression = discount.discountExpression ?: discount.discountUnitType

				// The result is null if the currency, the value or both expression fields are
				// null; otherwise a minus sign is put in front.
				formatExpression(discountValue, discountExpression, currency)?.let { "-$it" }
			}

	companion object {
		/**
		 * @param expression USD/PERCENTAGE
		 * @param currencyCode USD
		 */
		fun formatExpression(value: Double?, expression: String?, currencyCode: String?): String? {
			// Both value and expression are needed; with either one missing there is nothing to
			// show.
			return if (value != null && expression != null) {
				// "%" and "PERCENTAGE" cut the value to an integer, so 5.9 gives "5 %"; any other
				// expression is taken as a currency.
				when (expression) {
					"%", "PERCENTAGE" -> "${value.toInt()} %"
					else ->  {// currency
						// The expression text is not used here: the value is formatted with the
						// currency code, or with "€" when the code is null.
						value.formatCurrencySymbol(currencyCode ?: "€")
					}
				}
			} else {
				null
			}
		}

		@JvmField
		val CREATOR: Parcelable.Creator<Pricing> = object: Parcelable.Creator<Pricing> {
			override fun newArray(size: Int): Array<Pricing?> {
				return arrayOfNulls(size)
			}

			// Each readInt takes the presence flag written by writeToParcel, so the field order
			// here must match the write order exactly.
			override fun createFromParcel(parcel: Parcel): Pricing {
				return Pricing(
					currency = parcel.readString(),
					d3e = parcel.readInt().takeIf { it != 0 }?.let { EcoPart.CREATOR.createFromParcel(parcel) },
					dea = parcel.readInt().takeIf { it != 0 }?.let { EcoPart.CREATOR.createFromParcel(parcel) },
					all = parcel.readInt().takeIf { it != 0 }?.let { EcoPart.CREATOR.createFromParcel(parcel) },
					pmcb = parcel.readInt().takeIf { it != 0 }?.let { EcoPart.CREATOR.createFromParcel(parcel) },
					discount = parcel.readInt().takeIf { it != 0 }?.let { Discount.CREATOR.createFromParcel(parcel) },
					displayPrice = parcel.readInt().takeIf { it != 0 }?.let { Price.CREATOR.createFromParcel(parcel) },
					salesPrice = parcel.readInt().takeIf { it != 0 }?.let { Price.CREATOR.createFromParcel(parcel) },
					secondPrice = parcel.readInt().takeIf { it != 0 }?.let { Price.CREATOR.createFromParcel(parcel) },
					highlighted = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
				)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The currency is written as a plain nullable string, with no flag; every field after it is
	 * written with a presence flag.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(currency)

		d3e?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		dea?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		all?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		pmcb?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		discount?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		displayPrice?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		salesPrice?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		secondPrice?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: out.writeInt(0)

		// Two ints are written, a presence flag and then the value, so null stays different from
		// false after reading.
		highlighted?.let {
			out.writeInt(1)
			out.writeInt(if (it) 1 else 0)
		} ?: out.writeInt(0)
	}

}
