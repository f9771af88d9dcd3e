/*
 * Immutable state for the orders tab, which starts as loading with no order list.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders

import com.seltaro.galbeza.purchases.model.Order
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.result.Result

data class OrdersState(
        val apiState: Result = Result.Loading,
        val orderList: ArrayList<Order>? = null
) : UiState
