/*
 * Do-nothing two-argument handler for a ProductUI and its Int index, shared as one object
 * instance.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import com.seltaro.galbeza.purchases.model.ui.ProductUI
import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultOnProductClick : Lambda<Unit>(2), Function2<ProductUI, Int, Unit> {
  override fun invoke(product: ProductUI, index: Int) {
  }
}
