/*
 * Binds one filter row that either shows an on/off switch or expands a panel of filter values
 * owned by the caller. bindData stores that panel, so it must run before updateExpandedState,
 * which flips the panel's visibility and resizes the row to match. User actions leave the row only
 * through the Data callbacks and the PublishSubject, so the row holds no filter state beyond the
 * panel reference.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garleno.designsystem.cma.extensions.toggleVisibility
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.tech.core.extensions.isVisible
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setTextColorRes
import com.seltaro.galbeza.tech.core.extensions.setTextFont
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import app.ui.binding.FilterItemExpandableBinding
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import io.reactivex.subjects.PublishSubject
import res.R

class FilterItemExpandable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: FilterItemExpandableBinding =
        FilterItemExpandableBinding.inflate(LayoutInflater.from(context), this, true)

    val filterSubTitle: TextView = binding.filterSubTitle

    /**
     * Value id of the in-store stock filter; when it is the first value of a filter, the subtitle
     * shows the current store name instead of the filter details.
     */
    private val inStockInStoreId = "inStockInStore"

    /**
     * Panel of filter values from the last bind, shown and hidden by updateExpandedState; null
     * before any bind.
     */
    private var containerFilterValues: View? = null

    fun bindData(data: Data) {
        containerFilterValues = data.containerFilterValues

        val item = data.item
        val isToggle = item.filter.type == Filter.FilterType.TOGGLE

        binding.title.text = item.title
        if (item.filter.values.firstOrNull()?.id == inStockInStoreId) {
            filterSubTitle.text = data.currentStoreName
        } else if (isToggle) {
            filterSubTitle.setGone()
        } else {
            filterSubTitle.text = item.details
        }

        // A bold, highlighted subtitle marks a non-toggle filter with an active selection; toggle
        // filters always keep the plain style.
        if (item.filter.isSelected() && !isToggle) {
            filterSubTitle.setTextColorRes(R.color.filterSubtitleSelected)
            filterSubTitle.setTextFont(R.font.primary_text_font_bold)
        } else {
            filterSubTitle.setTextColorRes(R.color.filter_main_subtitle)
            filterSubTitle.setTextFont(R.font.primary_text_font_book)
        }

        val hasSelected = item.filter.values.any { it.selected }

        binding.container.setVisibleIf(!isToggle)

        if (isToggle) {
            binding.toggle.setVisible()
            // The listener is cleared before isChecked is set so that restoring the bound state
            // does not emit a change as if the user had flipped the switch.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = hasSelected
            if (data.item.filter.contextualized == true) {
                filterSubTitle.setTextOrHide(item.filter.contextualizedLabel)

                binding.chooseStore.setVisible()
                // Web-store contextualized filters ask for a store, others for a master store; the
                // whole label is underlined from index 0 to its length.
                val chooseLabelStringId = if (data.item.filter.contextualizedOnWebStore == true)
                    R.string.filter_choose_store
                else
                    R.string.filter_choose_master_store
                val spannableString = SpannableString(context.getString(chooseLabelStringId))
                spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                binding.chooseStore.text = spannableString
                binding.chooseStore.setOnClickListener {
                    data.chooseStore()
                }

                // With a web-store contextualized filter, flipping the switch opens store choice
                // instead of emitting the change.
                binding.toggle.setOnCheckedChangeListener { _, _ ->
                    if (data.item.filter.contextualizedOnWebStore == true) {
                        data.chooseStore()
                    } else {
                        data.onToogleChanged.onNext(item)
                    }
                }
            } else {
                binding.chooseStore.setGone()
                filterSubTitle.setGone()
                binding.toggle.setOnCheckedChangeListener { _, _ -> data.onToogleChanged.onNext(item) }
            }
        } else {
            binding.chooseStore.setGone()
            binding.toggle.setGone()
            // The filter id is reported only when it is non-null, but the panel is flipped on
            // every tap either way.
            binding.filterItem.setOnClickListener {
                item.filter.id?.let { data.toggleOpening(it) }
                updateExpandedState(item.filter.range != null)
            }
            // Refresh the display of the expandable zone if necessary
            if (data.isOpen && containerFilterValues?.visibility == GONE) {
                // Reached only when the caller says the row is open but the panel is gone, so the
                // flip inside updateExpandedState shows the panel.
                updateExpandedState(item.filter.range != null)
            }
        }

    }

    fun updateExpandedState(isRange: Boolean) {
        // Read before the flip at the end, so collapsed being true means this call is expanding
        // the panel.
        val collapsed = !containerFilterValues.isVisible()
        val filterItem = binding.filterItem
        // If the item is a range, we force the subtitle visibility
        filterSubTitle.setVisibleIf(isRange || !collapsed)
        val layoutParams = filterItem.layoutParams
        // Height follows the subtitle: 72dp when it is shown, else 50dp; expanding a non-range
        // filter hides the subtitle and gives 50dp.
        layoutParams.height = dpToPx(if (filterSubTitle.isVisible()) 72 else 50)
        filterItem.layoutParams = layoutParams
        // Chosen from the state before the flip: the plain background when expanding, the cancel
        // variant when collapsing.
        if (collapsed) {
            binding.container.setBackgroundResource(R.drawable.filter_main_background)
        } else {
            binding.container.setBackgroundResource(R.drawable.filter_main_background_cancel)
        }
        containerFilterValues?.toggleVisibility()
    }

    /**
     * Inputs for one bind; isOpen is the caller's view of the panel and is used only to reopen a
     * panel found gone.
     */
    data class Data(
        val toggleOpening: (String) -> Unit,
        val chooseStore: () -> Unit,
        val onToogleChanged: PublishSubject<FilterUi>,
        val isOpen: Boolean,
        val item: FilterUi.Single,
        val containerFilterValues: View,
        val currentStoreName: String,
    )

}
