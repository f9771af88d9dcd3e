/*
 * Declares a footer view holder typed to Any, whose only constructor is protected and takes no
 * arguments.
 */
package com.seltaro.galbeza.calculator.adapters.viewholders

import com.seltaro.galbeza.tech.core.utils.adapters.ItemViewHolder

class CalculatorPriceFooterViewHolder protected constructor() :
    ItemViewHolder<Any>(null) {

    override fun renderItem() {
        throw NullPointerException()
    }
}
