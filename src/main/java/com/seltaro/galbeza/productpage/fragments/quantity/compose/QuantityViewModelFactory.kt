/*
 * Creates a QuantityViewModel for every requested modelClass, converting the Int starting quantity
 * to Double, so the cast is unchecked.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuantityViewModelFactory(private val initialQuantity: Int) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        QuantityViewModel(initialQuantity.toDouble()) as T
}
