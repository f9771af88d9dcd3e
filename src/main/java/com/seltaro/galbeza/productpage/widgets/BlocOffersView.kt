package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import app.ui.binding4.SimpleListBinding
import res.R

class BlocOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SimpleListBinding = SimpleListBinding.inflate(context.layoutInflater, this, true)

    fun bindOffers(offerCount: Int, price: Pricing, onOffersBlocClick: () -> Unit) {
        binding.firstText.text = resources.getString(R.string.offers_count_label, offerCount.toString())

        // With no display price, the label gets an empty string instead of a formatted amount.
        val formattedPrice = price.displayPrice?.run { formatCurrencySymbol(amount, price.currency) }
                ?: ""
        binding.secondText.text = resources.getString(R.string.offers_price_label, formattedPrice)

        // The whole content layout is the click target, and each bind replaces the previous
        // listener.
        binding.contentLayout.setOnClickListener { onOffersBlocClick() }
    }
}
