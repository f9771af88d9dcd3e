/*
 * Turns search filters into display items that each carry a title and a details summary. The
 * details list the labels of selected values joined with " / ", or all labels when none is
 * selected. Hierarchical filters become Navigation items with their count, and other types become
 * Single. Compose summarizes several sub-filters.
 */
package com.seltaro.galbeza.nomenclature.commons.model

import android.content.Context
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.FilterRange
import com.seltaro.galbeza.tech.core.extensions.formatCurrencyCode
import resources.FilterStrings

sealed class FilterUi private constructor(val title: String, val details: String) {

    companion object {

        /**
         * Uses selectedValueCount, so for A (0) and B (2) it gives "B", and with none selected it
         * gives "A / B".
         */
        private fun getSubFiltersEnableOrSelected(items: List<Filter>): String {
            return (if (items.any { it.selectedValueCount > 0 }) items.filter { it.selectedValueCount > 0 } else items).joinToString(" / ") { it.label.orEmpty() }
        }

        /**
         * Null range gives null; otherwise min and max applied are formatted in the range unit
         * without decimals.
         */
        private fun transformRange(context: Context, range: FilterRange?): String? =
            range?.let { context.getString(FilterStrings.rangeFormat, it.minApplied.formatCurrencyCode(it.unit, withDecimal = false), it.maxApplied.formatCurrencyCode(it.unit, withDecimal = false)) }

        fun transform(context: Context, from: Filter, stayOpenId: String? = null): FilterUi {
            // With no values, details fall back to the range text, and a null result becomes ""
            // below.
            val details = if (from.values.isEmpty()) transformRange(context, from.range) else (if (from.values.any { it.selected }) from.values.filter { it.selected } else from.values).joinToString(" / ") { it.label.orEmpty() }
            return when (from.type) {
                Filter.FilterType.HIERARCHICAL -> Navigation(from, from.label.orEmpty(), details.orEmpty(), from.count)
                else -> Single(from, stayOpenId != null && from.values.any { it.id?.contains(stayOpenId) == true }, from.label.orEmpty(), details.orEmpty())
            }
        }

        /**
         * Unlike the overload above, it has no range fallback, and stayOpen is always false.
         */
        fun transform(from: List<Filter>): List<FilterUi> =
            from.map {
                val details = (if (it.values.any { value -> value.selected }) it.values.filter { value -> value.selected } else it.values).joinToString(" / ") { value -> value.label.orEmpty() }
                when (it.type) {
                    Filter.FilterType.HIERARCHICAL -> Navigation(it, it.label.orEmpty(), details, it.count)
                    else -> Single(it, false, it.label.orEmpty(), details)
                }
            }
    }

    class Single(val filter: Filter, val stayOpen: Boolean, title: String, details: String) : FilterUi(title, details)
    class Compose(val composes: List<Filter>, title: String) : FilterUi(title, getSubFiltersEnableOrSelected(composes))
    class Navigation(val filter: Filter, title: String, details: String, val count: Int?) : FilterUi(title, details)
}
