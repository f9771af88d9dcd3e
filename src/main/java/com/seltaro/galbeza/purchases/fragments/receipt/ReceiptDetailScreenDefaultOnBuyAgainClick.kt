/*
 * Shared do-nothing handler taking a ProductUI and an Int index; Lambda's arity 2 matches
 * Function2.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import com.seltaro.galbeza.purchases.model.ui.ProductUI
import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultOnBuyAgainClick : Lambda<Unit>(2), Function2<ProductUI, Int, Unit> {
  override fun invoke(product: ProductUI, index: Int) {
  }
}
