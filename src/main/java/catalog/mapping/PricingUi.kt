/*
 * Builds the price display model for a product and binds pricing data to text views.
 * toProductPricingUi takes the first offer's pricing, converts the price policy badges and passes
 * both to toPricingUi, yielding null when there is no offer or pricing. toPricingUi formats the
 * current, crossed-out and second prices, each followed by its unit or, for lots, the lot label.
 * bindPricingViews works on its own from a PricingUi.
 */
package catalog.mapping

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import com.garleno.designsystem.cma.specificcomponents.models.PriceFlagUi
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.core.extensions.formatCurrencyCode
import com.seltaro.galbeza.tech.core.extensions.joinWords
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setStrikeThrough
import com.seltaro.galbeza.tech.core.extensions.setTextColorRes
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.toSpanned
import core.Defaults
import pricing.PriceColors
import ui.cma.models.PricePlotUi

fun Product.toProductPricingUi(
    showEcoPart: Boolean,
    priceSize: ComponentSize,
    context: Context?
): PricePlotUi? = firstOffer?.pricing?.toPricingUi(
    showEcoPart,
    priceSize,
    pricePolicyBadges?.map { it.toPriceFlagUi() } ?: emptyList(),
    isLot,
    context
)

fun Pricing.toPricingUi(
    showEcoPart: Boolean,
    priceSize: ComponentSize,
    badges: List<PriceFlagUi>,
    isLot: Boolean,
    context: Context?
): PricePlotUi {
    var currentPriceWithUnit: String
    var oldDiscountPriceWithUnit: String? = null
    var secondPriceWithUnit: String? = null
    // if there isn't display price we use Second Price
    val displayedPrice = displayPrice?.amount?.formatCurrencyCode(currency)
        ?: secondPrice?.amount?.formatCurrencyCode(currency)
        ?: ""
    // Builds the unit suffix as "/ <unit>", passed through toSpanned and back to text; it is empty
    // when there is no unit type or toSpanned gives null.
    val displayedPriceUnit = displayPrice?.unitType?.let {
        "/ $it".trim().toSpanned()?.toString()
    }.orEmpty()
    val oldDiscountPrice = discount?.initialPrice?.formatCurrencyCode(currency)
    val oldDiscountPriceUnit = discount?.unitType?.let {
        "/ $it".trim().toSpanned()?.toString()
    }.orEmpty()
    // Null without a context, and then no second price is shown.
    val secondPriceText = context?.getString(Defaults.PRICE_RATIO_FORMAT, secondPrice?.amount)
    val secondPriceUnit = secondPrice?.unitType?.let { unit ->
        "/ $unit".trim().toSpanned()?.toString()
    }.orEmpty()

    // Empty without a context, so lot prices then show with no label.
    val lotString = context?.getString(Defaults.LOT_LABEL).orEmpty()

    // Trimming drops the space left by an empty unit: price text P with unit "/ kg" gives "P /
    // kg", and with no unit just "P".
    currentPriceWithUnit = "$displayedPrice $displayedPriceUnit".trim()


    // The crossed-out price exists only when the discount has an initial price; lots show the lot
    // label instead of the discount unit.
    if (discount?.initialPrice != null) {
        oldDiscountPriceWithUnit =
            if (isLot.not()) "$oldDiscountPrice $oldDiscountPriceUnit".trim() else "$oldDiscountPrice $lotString".trim()
    }

    // Lots use the lot label in place of the second price unit.
    if (secondPrice?.amount != null && secondPriceText != null) {
        secondPriceWithUnit =
            if (isLot.not()) "$secondPriceText $secondPriceUnit".trim() else "$secondPriceText $lotString".trim()
    }

    // The discount date is passed only when formattedDiscount is present. ecoParts keeps the four
    // eco-part fields in order, dropping any that are null or that map to null.
    return PricePlotUi(
        discountLabel = formattedDiscount,
        discountDate = discount?.takeIf { formattedDiscount != null }?.formattedDate,
        currentPrice = currentPriceWithUnit,
        crossedOutPrice = oldDiscountPriceWithUnit,
        secondaryPrice = secondPriceWithUnit,
        priceSize = priceSize,
        advancedLegalNotice = discount?.advancedLegalMention,
        badges = badges,
        showEcoPart = showEcoPart,
        ecoParts = listOf(d3e, dea, all, pmcb).mapNotNull { it?.mapToEcoPartUi() },
    )
}

fun bindPricingViews(
    productPark: PricingUi?,
    displayPriceTextView: AppCompatTextView?,
    oldPriceOffer: AppCompatTextView?,
    secondPrice: AppCompatTextView?,
    discountDateView: AppCompatTextView,
    advancedLegalMentionView: AppCompatTextView
) {
    if (productPark != null) {

        val currentPrice = productPark.price
        // Bolds the first price-length characters of the long text, so longPriceFormatted must
        // start with price and be at least as long; for a price of length 4, the first 4
        // characters are bold.
        SpannableString(productPark.longPriceFormatted).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, currentPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            displayPriceTextView?.setTextOrHide(it)
        }

        // Discounted prices use the light colour with a struck-through old price. Otherwise
        // highlighted prices use the light colour, the rest use black, and the old price view is
        // hidden.
        if (productPark.discounted) {
            displayPriceTextView?.setTextColorRes(PriceColors.lightColorRes)
            // display crossed out price & label
            oldPriceOffer?.setTextOrHide(productPark.crossOutPrice.joinWords(productPark.crossOutPriceUnit))
            oldPriceOffer?.setStrikeThrough()
        } else {
            displayPriceTextView?.setTextColorRes(
                if (productPark.highlighted) PriceColors.lightColorRes else android.R.color.black
            )
            // hide crossed out price & label
            oldPriceOffer?.setGone()
        }
        discountDateView.setTextOrHide(productPark.formattedDiscountDate)

        advancedLegalMentionView.setTextOrHide(productPark.advancedLegalMention)

        secondPrice?.setTextOrHide(productPark.secondPrice)
    } else {
        // Without pricing every view is hidden.
        displayPriceTextView?.setGone()
        discountDateView.setGone()
        oldPriceOffer?.setGone()
        secondPrice?.setGone()
        advancedLegalMentionView.setGone()
    }
}
