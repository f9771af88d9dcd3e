/*
 * Draws one receipt row by index: items[index] goes with onReceiptClick to ReceiptView, so index 0
 * shows the first receipt, and an index outside the list throws IndexOutOfBoundsException.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI

class ReceiptsItemContent(
    private val items: List<SimpleReceiptUI>,
    private val onReceiptClick: (SimpleReceiptUI) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) = ReceiptView(items[index], onReceiptClick)
}
