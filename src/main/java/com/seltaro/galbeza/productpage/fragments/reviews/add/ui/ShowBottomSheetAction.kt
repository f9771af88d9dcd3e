/*
 * Clears focus before calling onShowBottomSheet, so no field keeps focus while the bottom sheet
 * opens.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.ui.focus.FocusManager

internal class ShowBottomSheetAction(
    private val focusManager: FocusManager,
    private val onShowBottomSheet: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        focusManager.clearFocus()
        onShowBottomSheet()
    }
}
