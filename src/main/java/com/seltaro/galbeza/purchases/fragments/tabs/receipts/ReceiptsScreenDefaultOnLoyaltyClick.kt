/*
 * A loyalty click handler with an empty body, shared as a single object instance.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

private object ReceiptsScreenDefaultOnLoyaltyClick : () -> Unit {
    override fun invoke() = Unit
}
