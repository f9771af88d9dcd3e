/*
 * Shows a modal dialog that asks the user to name a calculation, with a single-line text field
 * seeded from an optional initial value. The edited text lives in Compose state remembered per
 * initial value. Typing updates that state, and the confirm button is enabled only when the text
 * passes the isNotNullOrBlank check. Confirming hands the current text to onSave, while either
 * cancel path calls onCancel. A preview composable renders the dialog with its default arguments.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDialog
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import app.calculator.di.ResourceIds

/**
 * Holds no visibility state of its own, so whether the dialog shows is decided by whether the
 * caller composes it.
 */
@Composable
fun CalculationNamingDialog(
    value: String? = null,
    onSave: (calculatorName: String) -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Reset the edited text whenever a new initial value is passed in
    val text = remember(value) { mutableStateOf(value) }
    // Dismiss requests and the cancel button both call onCancel, so callers handle a single cancel
    // path.
    CmaDialog(
        onDismissRequest = onCancel,
        title = {},
        content = {
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    modifier = Modifier.Companion.padding(bottom = SpacingScale.dp16),
                    text = stringResource(ResourceIds.namingDialogTitle),
                    color = ColorPalettes.neutralPalette().core,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    modifier = Modifier.Companion.padding(bottom = SpacingScale.dp24),
                    text = stringResource(ResourceIds.namingDialogMessage),
                    color = ColorPalettes.neutralPalette().fg,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Each edit writes into the remembered state, which recomposes the confirm
                // button's enabled check against the new text.
                DynamicFormTextFieldFromString(
                    singleLine = true,
                    subType = TypeTextFieldUI.TextFieldSubType.Text,
                    value = text.value,
                    label = stringResource(ResourceIds.nameFieldLabel),
                    onValueChange = { text.value = it },
                )
            }
        },
        confirmButton = {
            Button(
                enabled = text.value.isNotNullOrBlank(),
                onClick = { onSave(text.value ?: return@Button) },
            ) { Text(text = "Validate") }
        },
        dismissButton = {
            Button(onClick = onCancel) { Text(text = "Cancel") }
        }
    )
}

@Composable
fun CalculatorCreationDialogPreview() {
    // Starts with a null value and no-op callbacks, so saving or cancelling in the preview has no
    // effect.
    CalculationNamingDialog()
}
