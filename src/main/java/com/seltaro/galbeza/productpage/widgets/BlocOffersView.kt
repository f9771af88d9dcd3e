/*
 * Renders an offers summary row on an inflated list layout, with a count title, a price subtitle
 * and a click handler, all set by one bindOffers call.
 */
package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.tech.core.extensions.formatCurrencyCode
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import app.ui.binding4.SimpleListBinding
import res.R

class BlocOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the list layout becomes this view's child at construction.
     */
    private val binding: SimpleListBinding = SimpleListBinding.inflate(context.layoutInflater, this, true)

    fun bindOffers(offerCount: Int, price: Pricing, onOffersBlocClick: () -> Unit) {
        binding.listTitle.text = resources.getString(R.string.offers_count_label, offerCount.toString())

        // A null displayPrice gives an empty string, so the subtitle still formats with an empty
        // price.
        val formattedPrice = price.displayPrice?.run { amount.formatCurrencyCode(price.currency) }
                ?: ""
        binding.listSubtitle.text = resources.getString(R.string.offers_price_label, formattedPrice)

        binding.listContainer.setOnClickListener { onOffersBlocClick() }
    }
}
