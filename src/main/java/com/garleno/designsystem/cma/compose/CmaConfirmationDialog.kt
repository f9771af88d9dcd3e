/*
 * Shows a confirmation dialog through CmaDialog, with a large title text, a body description and
 * up to two buttons placed in its confirm and dismiss slots. Two paths call onDismiss: a dismiss
 * request from the dialog and a tap on the cancel button. Only the confirm button calls onConfirm.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton

/**
 * Either label may be null to leave out that button; with both null, neither button is rendered.
 */
@Composable
fun CmaConfirmationDialog(
    title: String,
    description: String,
    cancelButtonText: String?,
    confirmationButtonText: String?,
    confirmationInDanger: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The dismiss request from the dialog and the cancel button both end in the same onDismiss
    // callback, so callers handle both the same way.
    CmaDialog(
        onDismissRequest = { onDismiss() },
        title = {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
        },
        content = {
            Text(text = description, style = MaterialTheme.typography.bodyLarge)
        },
        confirmButton = {
            // The confirmation button is only shown when a label is given
            if (confirmationButtonText != null) {
                // The confirmationInDanger flag picks the danger content colour over primary, for
                // example for destructive actions; only this button sets accentText.
                MozaicTextButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = SpacingScale.dp16)
                        .padding(end = SpacingScale.dp8),
                    color = if (confirmationInDanger) ContentColors.danger() else ContentColors.primary(),
                    text = confirmationButtonText,
                    accentText = true,
                    onClick = onConfirm,
                )
            }
        },
        dismissButton = {
            // The cancel button is only shown when a label is given
            if (cancelButtonText != null) {
                // Unlike the confirm button, this one keeps the default colour and no accent text,
                // and its small horizontal padding sits on the start side, not the end.
                MozaicTextButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = SpacingScale.dp16)
                        .padding(start = SpacingScale.dp8),
                    text = cancelButtonText,
                    onClick = onDismiss,
                )
            }
        }
    )
}
