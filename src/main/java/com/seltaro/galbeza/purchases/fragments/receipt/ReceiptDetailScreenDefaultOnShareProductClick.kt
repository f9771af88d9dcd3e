/*
 * Shared do-nothing handler taking one ProductUI; Lambda's arity 1 matches Function1.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import com.seltaro.galbeza.purchases.model.ui.ProductUI
import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultOnShareProductClick : Lambda<Unit>(1), Function1<ProductUI, Unit> {
  override fun invoke(it: ProductUI) {
  }
}
