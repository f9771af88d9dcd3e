/*
 * Holds a loyalty click callback and, as an extension on LazyItemScope, renders FooterView with
 * that callback.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class LoyaltyItem(
    private val onLoyaltyClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() = FooterView(onLoyaltyClick)
}
