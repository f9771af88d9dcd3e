/*
 * Shows an address autocomplete screen inside a full-width modal bottom sheet. It forwards typed
 * text, submit and item picks to the presenter, and draws the label, query and results from the
 * state. A launched effect expands the sheet shortly after composition and then sets a flag. After
 * that flag is set, any sheet change away from expanded hides the keyboard and finishes the
 * activity.
 */
package com.galbeza.lmfr.addresses.autocomplete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.galbeza.lmfr.addresses.autocomplete.component.AutocompleteScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class AddressAutocompleteActivity :
    Hilt_AddressAutocompleteActivity<AddressAutocompleteState, AddressAutocompletePresenter>(),
    AddressAutocompleteView {
    /**
     * Used both by the sheet's value-change check and by the screen's own close callback.
     */
    private fun close() {
        hideKeyboard()
        finish()
    }

    @Composable
    override fun renderState(state: AddressAutocompleteState) {
        // Stays false until the effect has expanded the sheet, so sheet changes before then never
        // close the screen.
        var isExpanded by remember { mutableStateOf(false) }
        val sheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { newValue ->
                    if (isExpanded && newValue != SheetValue.Expanded) {
                        close()
                    }
                    true
                },
            )

        // expand is only read as the effect key and is never reassigned here, so the effect runs
        // once when this composable enters composition.
        var expand: Boolean by remember { mutableStateOf(false) }
        // Expand the sheet once shown; only after that does leaving the expanded state close the screen
        LaunchedEffect(expand) {
            delay(100)
            sheetState.expand()
            delay(100)
            // This is set 100 ms after expand() returns, so changes reported in that window do not
            // close the screen.
            isExpanded = true
        }
        ModalBottomSheet(
            onDismissRequest = {},
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.sheetTopPadding),
            sheetState = sheetState,
            shape = RoundedCornerShape(CompactSpacings.dp6),
            tonalElevation = 0.dp,
            dragHandle = {},
            content = {
                AutocompleteScreen(
                    modifier = Modifier.imePadding(),
                    label = state.label,
                    onTextChange = { presenter.onTextChanged(it) },
                    onSubmit = { presenter.returnCurrentQuery() },
                    close = {
                        close()
                    },
                    onItemSelected = { presenter.onItemSelected(it) },
                    results = state.results,
                    query = state.query,
                )
            },
        )
    }
}
