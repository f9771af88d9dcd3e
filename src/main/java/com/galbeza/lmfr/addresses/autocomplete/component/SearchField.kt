/*
 * Provides a single-line address search input: a bordered row with a leading search icon, a text
 * field, and a trailing button shown while the query is non-empty. The caller owns the query
 * string. The field keeps a local TextFieldValue for the cursor and selection, rebuilt whenever
 * query changes, and reports only text changes through onTextChange. Focus is requested 300 ms
 * after the field first composes. The keyboard Done action calls onSubmit, and the trailing button
 * clears the text by sending an empty string to onTextChange.
 */
package com.galbeza.lmfr.addresses.autocomplete.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import icons.IconResources
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import icons.R
import kotlinx.coroutines.delay

/**
 * Draws the secondary-tinted search icon with 12dp end padding; it is used as the content of the
 * clear button.
 */
val searchIconLambda = @Composable {
    Icon(
        painter = painterResource(IconResources.search),
        contentDescription = null,
        modifier = Modifier.padding(end = SpacingScale.dp12),
        tint = ColorPalettes.neutralPalette().secondary,
    )
}

@Composable
fun AutocompleteSearchField(
    modifier: Modifier = Modifier,
    query: String,
    onTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on query: each new query from the caller rebuilds the state with the cursor at the
    // end. For example, "12 rue" gives a collapsed selection at index 6. While query is unchanged,
    // local cursor and selection edits survive recomposition.
    var textFieldValue by remember(query) {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length) // 👈 place le curseur à la fin
            )
        )
    }
    // Demande le focus après un court délai (ex. 300ms)
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once when the field enters composition and
        // is cancelled if the field leaves before the delay ends.
        delay(300)
        focusRequester.requestFocus()
    }
    // Turning off minimum interactive size enforcement lets the clear IconButton keep its content
    // size instead of being enlarged to the minimum touch target.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    BorderWidths.dp1,
                    ColorPalettes.neutralPalette().outline(),
                    RoundedCornerShape(CompactSpacings.dp6)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null,
                modifier = Modifier.padding(SpacingScale.dp16),
                tint = ColorPalettes.neutralPalette().outline()
            )
            // weight(1f) makes the field take all space between the leading icon and the clear
            // button.
            BasicTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SpacingScale.dp12)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = ColorPalettes.neutralPalette().onSurface(),
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ADSTypography.fontFamily
                ),
                value = textFieldValue,
                onValueChange = { newValue ->
                    // ✅ Évite de notifier si le texte n'a pas réellement changé
                    if (textFieldValue.text != newValue.text) {
                        // Only real text changes reach the caller; cursor moves and selection
                        // changes update the local state alone.
                        onTextChange(newValue.text)
                    }
                    textFieldValue = newValue
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onSubmit() }),
            )
            // Visibility follows the caller's query, not the local text, so the button appears
            // only once the caller passes the typed text back.
            if (query.isNotEmpty()) {
                IconButton(onClick = {
                    onTextChange("")
                }) {
                    searchIconLambda()
                }
            }
        }
    }
}

/**
 * The preview passes a non-empty query so the clear button is visible.
 */
@Preview(showBackground = true)
@Composable
private fun AutocompleteSearchFieldPreview() {
    AutocompleteSearchField(
        query = "1 rue Jean Jaurès",
        onTextChange = {},
        onSubmit = {},
    )
}
