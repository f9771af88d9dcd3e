/*
 * Puts one range filter into a recycler row by giving the row's range view the change listener and
 * then the filter data.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import app.ui.binding.FilterRangeBinding

internal class FilterRangeViewHolder(
  val binding: FilterRangeBinding
) : RecyclerView.ViewHolder(binding.view) {

    fun bind(item: FilterUi.Single, listener: FilterRangeView.RangeChangeListener) {
        // Set again on every bind, because a recycled row may still hold the listener of the item
        // it showed before.
        binding.rangeView.onRangeChanged = listener
        binding.rangeView.bindFilter(item)
    }
}
