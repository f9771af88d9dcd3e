/*
 * View contract for the receipt detail screen: a FragmentBase that also exposes a title.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import app.base.ui.FragmentBase

interface ReceiptDetailView : FragmentBase {
    val title: String
}
