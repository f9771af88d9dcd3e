/*
 * Shared do-nothing handler taking a String; Lambda's arity argument 1 matches Function1.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultDownloadReceipt : Lambda<Unit>(1), Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
