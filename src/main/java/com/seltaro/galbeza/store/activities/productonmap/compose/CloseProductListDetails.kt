/*
 * Close callback that runs the supplied close action, then expands the scaffold's bottom sheet.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseProductListDetails(
    private val onCloseProductListDetails: () -> Unit,
    private val scope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
) : () -> Unit {

    override fun invoke() {
        onCloseProductListDetails()

        // expand() suspends, so it is launched here, and invoke returns before the expansion
        // completes.
        scope.launch { scaffoldState.bottomSheetState.expand() }
    }
}
