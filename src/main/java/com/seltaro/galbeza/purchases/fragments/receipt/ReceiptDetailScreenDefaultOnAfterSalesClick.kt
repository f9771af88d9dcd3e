/*
 * A single shared instance ignores the String it receives, so no handler is allocated per use.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultOnAfterSalesClick : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
