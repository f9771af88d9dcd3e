/*
 * Renders a single-line outlined search field whose text lives in local state seeded from query,
 * so the field's text is reset only when the caller passes a different query. Edits flow up
 * through onValueChange, the clear icon calls onClear, and focus changes are forwarded through
 * onFocusChanged. Two effects drive focus: one clears focus whenever isSearching is false, the
 * other focuses the field and then shows the keyboard when requestFocus becomes true.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import kotlinx.coroutines.delay
import app.inject2.DrawableIds
import app.inject2.StringIds
import resources.R

@Composable
fun CmaSearchBar(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = { },
    onFocusChanged: (FocusState) -> Unit = {},
    query: String = "",
    placeholder: String = stringResource(StringIds.searchPlaceholder),
    isSearching: Boolean = false,
    onClear: () -> Unit = { },
    onDone: () -> Unit = { },
    requestFocus: Boolean = false,
) {
    val focusManager = LocalFocusManager.current
    val requester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on query, so a new query rebuilds the state with the cursor at the end, e.g. query
    // "shoe" puts the selection at 4.
    var textFieldValue by remember(query) {
        mutableStateOf(TextFieldValue(query, selection = TextRange(query.length)))
    }

    // Also runs on first composition, so a bar created with isSearching false starts by clearing
    // focus.
    LaunchedEffect(isSearching) {
        if (!isSearching) focusManager.clearFocus()
    }

    // The change handler reports only text changes, so cursor moves do not reach onValueChange,
    // while the local state still takes every update.
    OutlinedTextField(
        value = textFieldValue,
        onValueChange = {
            // Only notify when the text changed, not on selection-only updates
            if (textFieldValue.text != it.text) onValueChange(it.text)
            textFieldValue = it
        },
        modifier = modifier
            .focusRequester(requester)
            .onFocusChanged { onFocusChanged(it) },
        enabled = enabled,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
        placeholder = {
            Text(
                text = placeholder,
                color = ColorPalettes.neutralPalette.placeholderColor,
            )
        },
        leadingIcon = {
            Icon(
                painter = painterResource(DrawableIds.drawableDsIcMagnifyingGlass),
                contentDescription = null,
                tint = ColorPalettes.neutralPalette.placeholderColor,
            )
        },
        trailingIcon = if (textFieldValue.text.isNotBlank()) {
            {
                // Shown only while the text is not blank, so a value of spaces gets no clear
                // button; clearing the shown text depends on the caller changing query.
                IconButton(onClick = { onClear() }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        tint = ColorPalettes.neutralPalette.placeholderColor,
                    )
                }
            }
        } else null,
    )
    // Keyed on requestFocus, so it fires on each change to true, not again while it stays true.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            requester.requestFocus()
            // Focus is requested before the pause, and the keyboard is shown only afterwards; with
            // no keyboard controller nothing is shown.
            delay(100)
            keyboardController?.show()
        }
    }
}

/**
 * Renders a disabled bar with all other arguments at their defaults.
 */
@Composable
fun CmaSearchBarPreview() {
    CmaSearchBar(enabled = false)
}
