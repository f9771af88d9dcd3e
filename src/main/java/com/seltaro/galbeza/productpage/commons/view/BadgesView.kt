/*
 * Shows price-policy badges as a vertical list, one row per badge, in a RecyclerView inflated into
 * this LinearLayout. Callers hand a Data to setData, which builds a fresh BadgeAdapter over it.
 * The adapter inflates a ConstraintTextsBinding row per holder and binds each badge with the
 * shared discountValue. BadgeViewHolder.bind chooses text colour, background, text and prefix
 * visibility from the badge type, so a row's look depends only on its badge and that one string.
 */
package com.seltaro.galbeza.productpage.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.DimenIds
import app.resources.ids.IconIds
import app.ui.binding3.ConstraintTextsBinding
import app.ui.binding3.RecyclerBinding
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadge
import com.seltaro.galbeza.search_commons.models.product.PricePolicyBadgeType
import com.seltaro.galbeza.tech.core.extensions.getColor
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible

class BadgesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: RecyclerBinding
    /**
     * The binding is inflated with attachToRoot true, so the recycler becomes a child of this
     * layout. LinearLayoutManager is vertical by default, which stacks the badges top to bottom.
     */
    init {
        binding = RecyclerBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    fun setData(data: Data) {
        // Each call replaces the adapter, so the list is rebuilt from scratch rather than diffed.
        // An empty badges list leaves no rows.
        binding.recyclerView.adapter = BadgeAdapter(data)
    }

    class BadgeAdapter(val data: Data) :
        RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

        inner class BadgeViewHolder(val binding: ConstraintTextsBinding) :
            RecyclerView.ViewHolder(binding.rootView) {

            val prefixView: TextView = binding.firstTextView
            val badgeView: TextView = binding.secondTextView

            /**
             * data is the discountValue shared by all rows. The type checks run in order and the
             * first match wins, so the OPE_COM check that needs non-null data must stay before the
             * plain OPE_COM one.
             */
            fun bind(pricePolicyBadge: PricePolicyBadge, data: String?) {

                // Holders are recycled, so the default colours are set and the prefix hidden first
                // so that branches which only partly restyle do not keep the previous badge's look.
                badgeView.setTextColor(getColor(DimenIds.dimenPadding))
                badgeView.setBackgroundColor(getColor(DimenIds.dimenWidth))
                prefixView.setGone()

                // A null label falls back to the discount string: label null and data "-20%" shows
                // "-20%". If both are null, the text is cleared.
                if(pricePolicyBadge.type == PricePolicyBadgeType.DISCOUNT){
                    badgeView.setTextColor(getColor(DimenIds.dimenPadding))
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenMargin))
                    badgeView.text = pricePolicyBadge.label ?: data
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.OPE_COM && data.isNotNull()){
                    badgeView.setTextColor(getColor(DimenIds.dimenPadding))
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenMargin))
                    badgeView.text = pricePolicyBadge.label
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.OPE_COM){
                    // Reached only when data is null. The background here is the drawable
                    // IconIds.iconResource rather than a colour, and the colour reset at the top
                    // undoes it for the next badge bound to this holder.
                    badgeView.setTextColor(getColor(DimenIds.dimenRadius))
                    badgeView.setBackgroundResource(IconIds.iconResource)
                    badgeView.text = pricePolicyBadge.label
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.DESTOCKING) {
                    // This is the only branch that shows prefixView: the label goes there and the
                    // discount string goes in the badge.
                    prefixView.text = pricePolicyBadge.label
                    prefixView.setVisible()
                    badgeView.setTextColor(getColor(DimenIds.dimenIconSize))
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenMargin))
                    badgeView.text = data
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.GOOD_PURCHASE){
                    badgeView.setTextColor(getColor(DimenIds.dimenRadius))
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenHeight))
                    badgeView.text = pricePolicyBadge.label
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.HIGH_QUALITY){
                    badgeView.setTextColor(getColor(DimenIds.dimenRadius))
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenSpacing))
                    badgeView.text = pricePolicyBadge.label
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.FIRST_PRICE){
                    badgeView.setTextColor(getColor(DimenIds.dimenRadius))
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenTextSize))
                    badgeView.text = pricePolicyBadge.label
                    badgeView.setVisible()
                } else if(pricePolicyBadge.type == PricePolicyBadgeType.STAR_PRODUCT){
                    // No text colour is set here, so the badge keeps the dimenPadding default from
                    // the reset.
                    badgeView.setBackgroundColor(getColor(DimenIds.dimenMargin))
                    badgeView.text = pricePolicyBadge.label
                    badgeView.setVisible()
                } else {
                    // Unknown types hide the badge. Every other branch calls setVisible itself
                    // because the reset does not, so a reused holder hidden here shows again.
                    badgeView.setGone()
                }
            }
        }

        override fun onBindViewHolder(viewHolder: BadgeViewHolder, position: Int) {
            // Each position maps to one badge, and every row receives the same discountValue.
            viewHolder.bind(data.badges[position], data.discountValue)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ConstraintTextsBinding.inflate(layoutInflater, parent, false)
            return BadgeViewHolder(binding)
        }

        override fun getItemCount() = data.badges.size
    }

    data class Data(val badges: List<PricePolicyBadge>, val discountValue: String?, val discountDate: String?)
}
