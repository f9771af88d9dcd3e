/*
 * Product-pick callback that hides the no-position notification at once; then, after a short delay
 * in a launched coroutine, it stores the picked product id and partially expands the bottom sheet.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProductPickedAndCollapse(
    private val scope: CoroutineScope,
    private val shouldDisplayNoPositionNotification: MutableState<Boolean>,
    private val scaffoldState: BottomSheetScaffoldState,
    private val selectedProduct: MutableState<String?>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        writeShouldDisplayNoPositionNotification(
            shouldDisplayNoPositionNotification = shouldDisplayNoPositionNotification,
            shouldDisplay = false,
        )

        scope.launch {
            // The 90 ms wait delays both the selection and the partial expand, while invoke itself
            // returns immediately; the id is written before partialExpand() starts.
            delay(timeMillis = 90L)
            writeSelectedProduct(
                selectedProduct = selectedProduct,
                selectedProductId = it,
            )
            scaffoldState.bottomSheetState.partialExpand()
        }
    }
}
