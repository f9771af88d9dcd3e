/*
 * Shows a dialog with one text field for entering or editing a wishlist name. The field's content
 * lives in local state, seeded from `name`, and is handed to `onConfirm` only from the confirm
 * button. A lifecycle observer focuses the field and opens the keyboard on each resume. Confirm is
 * enabled only for non-blank text and calls `onConfirm` and then `onDismiss`. Cancel calls only
 * `onDismiss`.
 */
package com.seltaro.galbeza.wishlist.list.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDialogWithConfirmButton
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CreateOrEditWishlistDialog(
    title: String,
    label: String,
    name: String = "",
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Because `remember` has no keys, a new `name` passed after the first composition does not
    // reset the field. The selection puts the cursor at the end; for example, "Books" gives a
    // cursor at index 5.
    var textValue by remember { mutableStateOf(TextFieldValue(name, selection = TextRange(name.length))) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    CmaDialogWithConfirmButton(
        modifier = Modifier.padding(SpacingScale.large),
        onDismiss = onDismiss,
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
            )
        },
        content = {
            // Focuses the field and opens the keyboard shortly after each resume
            DisposableEffect(lifecycleOwner) {
                // A coroutine is launched for every lifecycle event, but only ON_RESUME acts. The
                // 100 ms delay moves the focus request and the keyboard show out of the event
                // callback.
                val observer = LifecycleEventObserver { _, event ->
                    coroutineScope.launch {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            delay(100)
                            focusRequester.requestFocus()
                            // With no keyboard controller available, the safe call skips showing
                            // the keyboard, and the field is still focused.
                            keyboardController?.show()
                        }
                    }
                }
                // When a lifecycle is already resumed, adding an observer replays ON_RESUME to it,
                // so the field is also focused when the dialog first appears.
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer when the effect leaves keeps later resumes from requesting
                // focus on a field that is gone. Keying on `lifecycleOwner` re-registers the
                // observer if the owner changes.
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = textValue,
                onValueChange = { textValue = it },
                label = { Text(text = label) },
                trailingIcon = if (textValue.text.isNotNullOrBlank()) {
                    {
                        // Clearing empties the text, which both hides this icon and disables the
                        // confirm button.
                        IconButton(
                            onClick = {
                                textValue = textValue.copy(
                                    text = ""
                                )
                            }
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                            )
                        }
                    }
                } else {
                    // Whitespace-only text such as "  " counts as blank, so no clear icon is shown
                    // for it.
                    null
                },
                maxLines = 5,
            )
        },
        confirmButton = {
            Button(
                enabled = textValue.text.isNotNullOrBlank(),
                onClick = {
                    onConfirm(textValue.text)
                    onDismiss()
                },
            ) {
                // The text is passed exactly as typed, without trimming, and then the dialog
                // closes through `onDismiss`.
                Text(text = stringResource(id = android.R.string.ok))
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) {
                // Cancel closes the dialog without calling `onConfirm`, so the edited text is
                // dropped.
                Text(text = stringResource(id = android.R.string.cancel))
            }
        },
    )
}
