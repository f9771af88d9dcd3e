/*
 * Selection callback that hides the no-position notification immediately, then writes the given id
 * as the selected product after a delay.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProductSelected(
    private val scope: CoroutineScope,
    private val shouldDisplayNoPositionNotification: MutableState<Boolean>,
    private val selectedProduct: MutableState<String?>,
) : (String?) -> Unit {

    override fun invoke(id: String?) {
        writeShouldDisplayNoPositionNotification(
            shouldDisplayNoPositionNotification = shouldDisplayNoPositionNotification,
            shouldDisplay = false,
        )

        scope.launch {
            // Uses the same 90 ms wait as ProductPickedAndCollapse but leaves the sheet as it is,
            // and a null id is passed to writeSelectedProduct unchanged.
            delay(timeMillis = 90L)
            writeSelectedProduct(
                selectedProduct = selectedProduct,
                selectedProductId = id,
            )
        }
    }
}
