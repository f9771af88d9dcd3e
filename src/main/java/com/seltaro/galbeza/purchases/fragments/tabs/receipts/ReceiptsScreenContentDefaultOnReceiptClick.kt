/*
 * A receipt click handler singleton that takes a SimpleReceiptUI, ignores it, and returns Unit.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI

private object ReceiptsScreenContentDefaultOnReceiptClick : (SimpleReceiptUI) -> Unit {
    override fun invoke(it: SimpleReceiptUI) = Unit
}
