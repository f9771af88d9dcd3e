/*
 * Object singleton that ignores its ProductUI and index; the arity 2 passed to Lambda matches
 * Function2's two parameters.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import com.seltaro.galbeza.purchases.model.ui.ProductUI
import kotlin.jvm.internal.Lambda

// No-op default callback.
internal object ReceiptDetailScreenDefaultOnCartButtonClick : Lambda<Unit>(2), Function2<ProductUI, Int, Unit> {
  override fun invoke(product: ProductUI, index: Int) {
  }
}
