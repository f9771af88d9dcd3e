/*
 * Shows one filter value as a checkable text row. The text is built from the label and count, and
 * the check state comes from the value. A click pushes the bound value into a subject that the
 * caller shares.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.search_commons.models.FilterValue
import app.ui.binding.CheckedTextBinding
import io.reactivex.subjects.PublishSubject

internal class FilterValueViewHolder(
    val binding: CheckedTextBinding
) : RecyclerView.ViewHolder(binding.view) {

    fun bind(item: FilterValue, onClickFilterValueSubject: PublishSubject<FilterValue>) {
        with(binding) {
            checkedText.apply {
                text = buildString {
                    append(item.label)
                    // Only a positive count is appended: label "Red" with count 12 gives "Red
                    // (12)", while a null or zero count gives just "Red".
                    item.count?.takeIf { it > 0 }?.let {
                        append(" (")
                        append(item.count)
                        append(")")
                    }
                }
                setChecked(item.selected)
                // The listener is replaced on each bind, so a click always emits the value bound
                // most recently, never an earlier one from a recycled row.
                setOnClickListener {
                    onClickFilterValueSubject.onNext(item)
                }
            }
        }
    }
}
