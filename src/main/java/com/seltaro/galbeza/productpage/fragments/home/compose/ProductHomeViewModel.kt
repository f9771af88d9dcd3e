package com.seltaro.galbeza.productpage.fragments.home.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * Holds two Compose-observable flags, both starting false, so that writes trigger recomposition;
 * ProductHomeGraph reads showTitle.
 */
class ProductHomeViewModel: ViewModel() {
    var showContent by mutableStateOf(false)
    var showTitle by mutableStateOf(false)
}
