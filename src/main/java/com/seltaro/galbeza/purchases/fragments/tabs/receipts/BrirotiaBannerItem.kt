/*
 * Holds a banner click callback and, as an extension on LazyItemScope, renders BrirotiaBannerView,
 * passing that callback through unchanged.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class BrirotiaBannerItem(
    private val onBrirotiaBannerClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() = BrirotiaBannerView(
        onBrirotiaBannerClick = onBrirotiaBannerClick
    )
}
