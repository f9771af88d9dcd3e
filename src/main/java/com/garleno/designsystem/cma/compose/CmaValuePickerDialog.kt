/*
 * Shows a value picker in a dialog: an optional title, a CmaValuePicker list and a right-aligned
 * row of buttons. One picker state, built from initialSelection, is handed to the list and read
 * again when the confirm button is pressed, so both work from the same state object. A dismiss
 * request from outside the dialog and the cancel button both go through onDismissPicker, while
 * confirm calls only selectValue.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton

@Composable
public fun CmaValuePickerDialog(
    title: String? = null,
    confirmButtonText: String,
    cancelButtonText: String? = null,
    values: List<ValuePickerItem>,
    initialSelection: Int = 0,
    onDismissPicker: () -> Unit,
    selectValue: (selectedIndex: Int) -> Unit,
    indicatorShape: Shape = RectangleShape,
    valuePickerMeasurePolicy: ListHeight = ListHeight.Lines(4),
) {
    val state = rememberValuePickerState(initialSelection)
    Dialog(
        onDismissRequest = onDismissPicker,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Surface(
            modifier = Modifier.padding(horizontal = SpacingScale.dialogHorizontalMargin),
            shape = MaterialTheme.shapes.medium,
        ) {
            Column(
                modifier = Modifier.padding(SpacingScale.dp16),
            ) {
                // Without a title, the picker sits directly under the column's top padding.
                if (title != null) Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.titleLarge,
                )

                CmaValuePicker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingScale.dp16),
                    valuePickerState = state,
                    valuePickerMeasurePolicy = valuePickerMeasurePolicy,
                    values = values,
                    indicatorShape = indicatorShape,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingScale.dp16),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // With a null cancel text only the confirm button is drawn, so the dialog then
                    // closes only through a dismiss request or through the caller after
                    // selectValue.
                    if (cancelButtonText != null) {
                        MozaicTextButton(modifier = Modifier.padding(end = SpacingScale.dp16),text = cancelButtonText, onClick = { onDismissPicker() })
                    }
                    // Confirm reports through selectValue and never calls onDismissPicker, so the
                    // caller decides whether the dialog closes.
                    MozaicTextButton(
                        text = confirmButtonText,
                        onClick = { selectValue(state.width) },
                    )
                }
            }
        }
    }
}
