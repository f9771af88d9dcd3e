package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

internal suspend fun collapseSheetOnDismiss(
    scaffoldState: BottomSheetScaffoldState,
    shouldDisplayNoPositionNotification: MutableState<Boolean>,
) {
    writeShouldDisplayNoPositionNotification(
        shouldDisplayNoPositionNotification = shouldDisplayNoPositionNotification,
        shouldDisplay = false,
    )

    // The flag above is cleared even when the sheet is not Expanded; partialExpand() runs only when it is.
    if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
        scaffoldState.bottomSheetState.partialExpand()
    }
}
