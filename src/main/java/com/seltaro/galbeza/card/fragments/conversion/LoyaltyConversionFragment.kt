/*
 * Renders the loyalty conversion screen in Compose: each field of the given state goes to
 * LoyaltyConversionGraph, and every event except back is forwarded to the presenter. Dialog
 * visibility is read from state flags, while opening and closing the picker and confirmation
 * dialogs calls handlePicker or handleConfirmationDialog with true or false. A picked value goes
 * to selectValue, the voucher request to createVoucher, and snackbar handling to handleSnackbar.
 */
package com.seltaro.galbeza.card.fragments.conversion

import androidx.compose.runtime.Composable

class LoyaltyConversionFragment: Hilt_LoyaltyConversionFragment<LoyaltyConversionState, LoyaltyConversionPresenter>(),
    LoyaltyConversionFragmentView {

    val backEnabled: Boolean = true

    @Composable
    override fun Content(state: LoyaltyConversionState) {
        // activity is null once the fragment is detached, and the safe call then makes back a
        // no-op.
        LoyaltyConversionGraph(
            // API STATE
            apiState = state.apiState,
            // POINTS
            lastCreated = state.lastCreated,
            // POINTS INFO
            currentPoints = state.currentPoints,
            missingPoints = state.missingPoints,
            pointsLabel = state.pointsLabel,
            missingPointsLabel = state.missingPointsLabel,
            description = state.description,
            // PICKER DIALOG
            showPickerDialog = state.showPickerDialog,
            // CONFIRMATION DIALOG
            showConfirmationDialog = state.showConfirmationDialog,
            // SELECTIONS
            selections = state.selections,
            selectionIndex = state.selectedIndex,
            // ON NAV CLICK
            onBackClick = { activity?.onBackPressed() },
            // PICKER DIALOG CALLBACKS
            onShowPicker = { presenter.handlePicker(true) },
            onDismissPicker = { presenter.handlePicker(false) },
            selectValue = { presenter.selectValue(it) },
            // CONFIRMATION DIALOG CALLBACKS
            onCreateButtonClicked = { presenter.handleConfirmationDialog(true) },
            onDismissConfirmationDialog = { presenter.handleConfirmationDialog(false) },
            generateVoucher = { presenter.createVoucher(it) },
            // CLEAN MSG UI
            handleSnackbar = { presenter.handleSnackbar() }
        )
    }

}
