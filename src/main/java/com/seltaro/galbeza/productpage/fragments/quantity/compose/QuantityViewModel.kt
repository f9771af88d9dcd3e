/*
 * Holds a quantity that setQuantity overwrites, and publishes it through debouncedQuantity only
 * after 200 ms with no newer value. For example, setting 2.0 and then 3.0 within 100 ms emits only
 * 3.0.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class QuantityViewModel(initialValue: Double) : ViewModel() {
    private val quantityState = MutableStateFlow(initialValue)

    /**
     * With Lazily, collection starts at the first subscriber and then runs until viewModelScope
     * ends. distinctUntilChanged drops a debounced value equal to the previous emission.
     */
    val debouncedQuantity: StateFlow<Double> = quantityState
        .debounce(200L)
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = initialValue
        )

    fun setQuantity(quantity: Double) {
        quantityState.value = quantity
    }
}
