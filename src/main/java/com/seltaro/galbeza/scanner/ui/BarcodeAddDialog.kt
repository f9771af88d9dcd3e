/*
 * Shows an input dialog where a 13-character code is typed and then handed to the caller through
 * onValidate. A one-time effect focuses the field and raises the keyboard after a short wait. Text
 * state lives in this composable. It gates both the confirm button and the keyboard's Next action,
 * and each of them dismisses the dialog before passing the text on. Three internal composable
 * lambdas render fixed texts looked up through StringRes.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaDialog
import com.seltaro.galbeza.scanner.R
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.seltaro.galbeza.scanner.StringRes

/**
 * Pop-up of infill
 */
@Composable
fun BarcodeAddDialog(
    onInputDialogDismissed: () -> Unit,
    onValidate: (String) -> Unit
) {
    // May be null when no software keyboard controller is provided, in which case the keyboard is
    // not raised explicitly.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Held with remember, so it survives recomposition but restarts empty each time the dialog
    // enters composition.
    var text by remember { mutableStateOf("") }
    // Created once per composition and attached to the TextField below, so the launched effect can
    // move focus to it.
    val focusRequester = remember {
        FocusRequester()
    }

    // focus the field and show the keyboard once the dialog is displayed
    LaunchedEffect(true) {
        // The constant key makes this effect run once per entry into composition, not on each
        // keystroke.
        delay(timeMillis = 200L)
        // Waiting for a frame lets the TextField be composed with its focusRequester attached,
        // since requesting focus on an unattached requester fails.
        awaitFrame()
        // Focus is requested before showing the keyboard so the input goes to this field.
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    // Both button slots use weight(1f), so the cancel and validate buttons share the row width
    // equally.
    CmaDialog(
        onDismissRequest = onInputDialogDismissed,
        title = {
            Text(text = stringResource(R.string.title_add_article_dialog))
        },
        confirmButton = {
            Button(
                onClick = {
                    onInputDialogDismissed()
                    onValidate(text)
                },
                modifier = Modifier.weight(1f),
                enabled = text.length == 13
            ) {
                // Enabled only at exactly 13 characters: "12345" or 14 characters leaves it
                // disabled. Letters count too, because the keyboard type is Text.
                Text(text = stringResource(id = R.string.action_validate))
            }
        },
        dismissButton = {
            Button(
                onClick = {
                    onInputDialogDismissed()
                },
                modifier = Modifier.weight(1f)
            ) {
                // Cancel only dismisses, and the typed text is dropped.
                Text(text = stringResource(id = R.string.action_cancel))
            }
        },
        content = {
            TextField(
                value = text,
                onValueChange = { newValue -> text = newValue },
                modifier = Modifier
                    .focusRequester(focusRequester),
                trailingIcon = {
                    AnimatedVisibility(
                        visible = text.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Fades out once the text is empty, so it is only clickable while there is
                        // something to clear.
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = "clear text",
                            modifier = Modifier.clickable {
                                // Clearing brings the length to 0, which disables validation
                                // again.
                                text = ""
                            },
                            tint = ColorPalettes.neutralPalette().iconColor()
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = ColorPalettes.neutralPalette().contentColor(),
                    unfocusedTextColor = ColorPalettes.neutralPalette().contentColor(),
                    focusedContainerColor = ColorPalettes.neutralPalette().backgroundColor(),
                    unfocusedContainerColor = ColorPalettes.neutralPalette().backgroundColor(),
                    unfocusedIndicatorColor = ColorPalettes.neutralPalette().contentColor(),
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        if (text.length == 13) {
                            // Mirrors the confirm button: on Next with 13 characters the dialog is
                            // dismissed, then the text is passed on. With any other length Next
                            // does nothing and the dialog stays open.
                            onInputDialogDismissed()
                            // The text is read after the dismiss callback returns, so it is the
                            // value held when Next was pressed.
                            onValidate(text)
                        }
                    }
                )
            )
        }
    )
}

/**
 * Renders the dialog with no-op callbacks, so validating or cancelling in the preview changes
 * nothing outside it.
 */
@Composable
@Preview
private fun BrirotiaAddDialogPreview() {
    BarcodeAddDialog(
        onInputDialogDismissed = {},
        onValidate = {}
    )
}

/**
 * Uses a ColumnScope receiver and shows a centred, semibold, full-width text.
 */
internal val contentLambda: @Composable ColumnScope.() -> Unit = {
	Text(
		text = stringResource(StringRes.barcodeAddDialogText),
		modifier = Modifier.fillMaxWidth(),
		fontWeight = FontWeight.SemiBold,
		textAlign = TextAlign.Center,
	)
}

/**
 * Uses a RowScope receiver and shows only the confirm label.
 */
internal val confirmLambda: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(StringRes.barcodeAddDialogConfirm))
}

/**
 * Uses a RowScope receiver and shows only the dismiss label.
 */
internal val dismissLambda: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(StringRes.barcodeAddDialogDismiss))
}
