/*
 * Shared do-nothing handler that accepts an InvoiceUI; the 1 given to Lambda is its arity,
 * matching Function1.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultDownloadInvoice : Lambda<Unit>(1), Function1<InvoiceUI, Unit> {
  override fun invoke(it: InvoiceUI) {
  }
}
