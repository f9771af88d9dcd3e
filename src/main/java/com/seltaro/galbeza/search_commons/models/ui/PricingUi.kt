/*
 * Turns product, variant, pricing and sample models into ready-to-show price strings and sends
 * them between Android components as a Parcelable. The `map` overloads for Product and
 * VariantValue hand off to the Pricing overloads, which format amounts with the offer currency and
 * build unit and ratio labels from string resources. `spannablePriceFormatted` then styles the
 * price part of the joined price text. `writeToParcel` and `Creator.createFromParcel` must handle
 * the fields in the same order, with an int flag before each nullable nested object and a count
 * before the badge list.
 */
package com.seltaro.galbeza.search_commons.models.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart
import com.seltaro.galbeza.search_commons.models.offers.price.PriceBrut
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.product.ProductSample
import com.seltaro.galbeza.search_commons.models.product.VariantValue
import com.seltaro.galbeza.tech.core.extensions.formatCurrencyCode
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.joinWords
import com.seltaro.galbeza.tech.core.extensions.spToPx
import com.seltaro.galbeza.tech.core.extensions.toSpanned
import core.Defaults

/**
 * Display strings use empty strings for missing text where the property type is non-null.
 * `priceBrut` keeps the raw amounts next to the formatted ones.
 */
data class PricingUi(
    val priceBrut: PriceBrut?,
    val salePrice: String,
    val price: String,
    val priceUnit: String,
    val secondPrice: String,
    val secondUnit: String,
    val formattedDiscountDate: String?,
    val crossOutPrice: String?,
    val discounted: Boolean,
    val ecoPartD3E: EcoPart?,
    val ecoPartDEA: EcoPart?,
    val ecoPartAll: EcoPart?,
    val ecoPartPMCB: EcoPart?,
    val highlighted: Boolean,
    val discountValue: String? = null,
    val badges: List<PricePolicyBadge>,
    val advancedLegalMention: String? = null,
    val crossOutPriceUnit: String,
) : Parcelable {
    /**
     * Joins `price` and `priceUnit` with `joinWords`; the `!!` throws if `joinWords` returns null.
     */
    val longPriceFormatted: CharSequence
        get() = price.joinWords(priceUnit)!!

    /**
     * Makes the first `price.length` characters bold and resizes them. The styling only falls on
     * the price if `longPriceFormatted` starts with it. For example, with price "12,99 €" and unit
     * "/ kg", characters 0 to 6 are styled and the unit is left plain.
     */
    fun spannablePriceFormatted(size: Float): SpannableString {
        return SpannableString(longPriceFormatted).apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The `false` flag makes `AbsoluteSizeSpan` take pixels, so the sp size is converted
            // with `spToPx` and cut to an int first.
            setSpan(
                AbsoluteSizeSpan(
                    size.spToPx().toInt(), false
                ),
                0,
                price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read in `Creator.createFromParcel` in the same order;
     * adding, removing or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag goes before each nullable nested Parcelable so the reader knows whether to
        // build one.
        if (priceBrut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            priceBrut.writeToParcel(dest, flags)
        }
        // `writeString` takes null for the nullable strings. The non-null ones are later read back
        // with `!!`.
        dest.writeString(salePrice)
        dest.writeString(price)
        dest.writeString(priceUnit)
        dest.writeString(secondPrice)
        dest.writeString(secondUnit)
        dest.writeString(formattedDiscountDate)
        dest.writeString(crossOutPrice)
        // Booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (discounted) 1 else 0)
        if (ecoPartD3E == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ecoPartD3E.writeToParcel(dest, flags)
        }
        if (ecoPartDEA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ecoPartDEA.writeToParcel(dest, flags)
        }
        if (ecoPartAll == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ecoPartAll.writeToParcel(dest, flags)
        }
        if (ecoPartPMCB == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ecoPartPMCB.writeToParcel(dest, flags)
        }
        dest.writeInt(if (highlighted) 1 else 0)
        dest.writeString(discountValue)
        // The size is written first so the reader knows how many badges to read.
        dest.writeInt(badges.size)
        badges.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(advancedLegalMention)
        dest.writeString(crossOutPriceUnit)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingUi> = Creator()

        /**
         * Gives "" for null, or "/ unit" trimmed and passed through `toSpanned`. For example, "kg"
         * gives "/ kg", while an empty unit gives just "/".
         */
        private fun getUnitFormat(unit: String?): String {
            if (unit == null) {
                return ""
            }
            val trimmedText = "/ $unit".trim()
            return trimmedText.toSpanned().toString()
        }

        /**
         * Returns "" when either the context or the ratio is missing. Otherwise it fills the
         * `PRICE_RATIO_FORMAT` resource with the ratio and adds the unit label. The final trim
         * drops the trailing space when the unit label is empty.
         */
        private fun priceRatioFormat(
            priceRatio: Double?,
            priceUnit: String?,
            context: Context?
        ): String {
            if (context == null || priceRatio == null) return ""
            val formattedPrice = context.getString(Defaults.PRICE_RATIO_FORMAT, priceRatio)
            return "$formattedPrice ${getUnitFormat(priceUnit)}".trim()
        }

        @JvmStatic
        fun map(item: Product, context: Context? = null): PricingUi? {
            // Returns null when the product has no first offer or that offer has no pricing. Null
            // badges become an empty list.
            val pricing = item.firstOffer?.pricing ?: return null
            return map(pricing, item.pricePolicyBadges ?: emptyList(), item.isLot, context)
        }

        @JvmStatic
        fun map(item: VariantValue, context: Context?): PricingUi? {
            // Uses the two-argument Pricing overload, so `highlighted`, `discountValue` and
            // `badges` get its fixed defaults.
            return item.pricing?.run { map(this, context) }
        }

        /**
         * Unlike the two-argument overload, this one falls back to `secondPrice` when
         * `displayPrice` is missing. It also uses the `LOT_LABEL` resource as the unit for lots,
         * builds units as a plain "/ unit" without `getUnitFormat`, and keeps `secondUnit` as the
         * raw unit type.
         */
        @JvmStatic
        fun map(item: Pricing, badges: List<PricePolicyBadge>, isLot: Boolean, context: Context?): PricingUi {
            // The raw amount follows the same fallback: display price, then second price, then
            // 0.0. In the price argument, `orEmpty()` applies only to the second-price branch,
            // which is enough because the first branch is never null once it is chosen.
            return PricingUi(
                PriceBrut(
                    (item.displayPrice ?: item.secondPrice)?.amount ?: 0.0,
                    item.salesPrice?.amount,
                    item.discount?.initialPrice
                ),
                item.salesPrice?.let { it.amount.formatCurrencyCode(item.currency) }.orEmpty(),
                item.displayPrice?.let { it.amount.formatCurrencyCode(item.currency) }
                    ?: item.secondPrice?.let { it.amount.formatCurrencyCode(item.currency) }
                    .orEmpty(),
                if (isLot) context?.getString(Defaults.LOT_LABEL) ?: "" else item.displayPrice?.unitType?.let { "/ $it" }.orEmpty(),
                priceRatioFormat(item.secondPrice?.amount, item.secondPrice?.unitType, context),
                item.secondPrice?.unitType.orEmpty(),
                item.discount?.formattedDate,
                item.discount?.initialPrice?.let { amount -> amount.formatCurrencyCode(item.currency) },
                item.discount != null,
                item.d3e,
                item.dea,
                item.all,
                item.pmcb,
                item.highlighted == true,
                item.formattedDiscount,
                badges,
                item.discount?.advancedLegalMention,
                if (isLot) context?.getString(Defaults.LOT_LABEL) ?: "" else item.discount?.unitType?.let { "/ $it" }.orEmpty(),
            )
        }

        /**
         * Uses only `displayPrice` for the price, with no second-price fallback. It formats every
         * unit through `getUnitFormat`, sets `highlighted` to false and `discountValue` to null,
         * and leaves the badges empty.
         */
        @JvmStatic
        fun map(item: Pricing, context: Context?): PricingUi {
            return PricingUi(
                priceBrut = PriceBrut(
                    item.displayPrice?.amount ?: 0.0,
                    item.salesPrice?.amount,
                    item.discount?.initialPrice
                ),
                salePrice = item.salesPrice
                    ?.let { it.amount.formatCurrencyCode(item.currency) }.orEmpty(),
                price = item.displayPrice
                    ?.let { it.amount.formatCurrencyCode(item.currency) }.orEmpty(),
                priceUnit = getUnitFormat(item.displayPrice?.unitType),
                secondPrice = priceRatioFormat(item.secondPrice?.amount, item.secondPrice?.unitType, context),
                secondUnit = getUnitFormat(item.secondPrice?.unitType),
                formattedDiscountDate = item.discount?.formattedDate,
                crossOutPrice = item.discount?.initialPrice
                    ?.let { it.formatCurrencyCode(item.currency) },
                discounted = item.discount.isNotNull(),
                ecoPartD3E = item.d3e,
                ecoPartDEA = item.dea,
                ecoPartAll = item.all,
                ecoPartPMCB = item.pmcb,
                highlighted = false,
                discountValue = null,
                badges = emptyList(),
                advancedLegalMention = item.discount?.advancedLegalMention,
                crossOutPriceUnit = getUnitFormat(item.discount?.unitType),

                )
        }

        @JvmStatic
        fun map(sample: ProductSample, context: Context?): PricingUi {

            // With exactly one product, its display price is shown in its own currency, or "" when
            // it has none.
            val prices = if (sample.sampleProducts.size == 1) {
                sample.sampleProducts.firstOrNull()?.firstOffer?.pricing?.displayPrice?.let { displayPrice ->
                    displayPrice.amount.formatCurrencyCode(
                        sample.sampleProducts.firstOrNull()?.firstOffer?.pricing?.currency
                    )
                }.orEmpty()
            } else {
                // Cheapest product by display price; products without one count as 0.0
                val minPriceProduct = sample.sampleProducts.minByOrNull {
                    it.firstOffer?.pricing?.displayPrice?.amount ?: 0.0
                }
                // An empty product list also lands here: `minByOrNull` returns null and the format
                // argument becomes "". Because missing prices count as 0.0, products at 12.0, 8.5
                // and one with no price pick the unpriced one, which also gives "". Without a
                // context the result is "".
                context?.getString(
                    Defaults.SAMPLE_PRICE_FORMAT,
                    minPriceProduct?.firstOffer?.pricing?.displayPrice?.let { displayPrice ->
                        displayPrice.amount.formatCurrencyCode(minPriceProduct.firstOffer?.pricing?.currency)
                    }.orEmpty()
                ) ?: ""
            }

            // A sample carries only the price text; every other field is blank, false or null.
            return PricingUi(
                priceBrut = null,
                salePrice = "",
                price = prices,
                priceUnit = "",
                secondPrice = "",
                secondUnit = "",
                formattedDiscountDate = null,
                crossOutPrice = null,
                discounted = false,
                ecoPartD3E = null,
                ecoPartDEA = null,
                ecoPartAll = null,
                ecoPartPMCB = null,
                highlighted = false,
                discountValue = null,
                badges = emptyList(),
                advancedLegalMention = null,
                crossOutPriceUnit = "",
            )

        }

    }

    /**
     * Reads the fields back in exactly the order `writeToParcel` wrote them.
     */
    class Creator : Parcelable.Creator<PricingUi> {
        override fun createFromParcel(source: Parcel): PricingUi {
            // A 0 flag means the writer stored no `PriceBrut`, so nothing more is read for this
            // field.
            val priceBrut = if (source.readInt() == 0) null else PriceBrut.CREATOR.createFromParcel(source)
            // The `!!` throws if the parcel holds null here. The writer only writes non-null
            // properties in these slots.
            val salePrice = source.readString()!!
            val price = source.readString()!!
            val priceUnit = source.readString()!!
            val secondPrice = source.readString()!!
            val secondUnit = source.readString()!!
            val formattedDiscountDate = source.readString()
            val crossOutPrice = source.readString()
            val discounted = source.readInt() != 0
            val ecoPartD3E = if (source.readInt() == 0) null else EcoPart.CREATOR.createFromParcel(source)
            val ecoPartDEA = if (source.readInt() == 0) null else EcoPart.CREATOR.createFromParcel(source)
            val ecoPartAll = if (source.readInt() == 0) null else EcoPart.CREATOR.createFromParcel(source)
            val ecoPartPMCB = if (source.readInt() == 0) null else EcoPart.CREATOR.createFromParcel(source)
            val highlighted = source.readInt() != 0
            val discountValue = source.readString()
            val badgesSize = source.readInt()
            // The list is created with the written count as its capacity, and that many badges are
            // read in order.
            val badges = (0 until badgesSize).mapTo(ArrayList<PricePolicyBadge>(badgesSize)) {
                PricePolicyBadge.CREATOR.createFromParcel(source)
            }
            val advancedLegalMention = source.readString()
            val crossOutPriceUnit = source.readString()!!

            return PricingUi(
                priceBrut = priceBrut,
                salePrice = salePrice,
                price = price,
                priceUnit = priceUnit,
                secondPrice = secondPrice,
                secondUnit = secondUnit,
                formattedDiscountDate = formattedDiscountDate,
                crossOutPrice = crossOutPrice,
                discounted = discounted,
                ecoPartD3E = ecoPartD3E,
                ecoPartDEA = ecoPartDEA,
                ecoPartAll = ecoPartAll,
                ecoPartPMCB = ecoPartPMCB,
                highlighted = highlighted,
                discountValue = discountValue,
                badges = badges,
                advancedLegalMention = advancedLegalMention,
                crossOutPriceUnit = crossOutPriceUnit
            )
        }

        /**
         * Gives Android an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PricingUi?> {
            return arrayOfNulls(size)
        }
    }
}
