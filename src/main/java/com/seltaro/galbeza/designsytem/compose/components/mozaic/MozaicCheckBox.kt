/*
 * Draws a Compose checkbox with an optional label and help text, and decides which part takes the
 * tap. The String overload wraps its label in an AnnotatedString and delegates to the
 * AnnotatedString overload, which does all layout and click handling. Without a label action, the
 * box has no handler and the enclosing column toggles it; with one, the box toggles and the label
 * runs that action.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Preview sample using the String overload with a no-op change handler.
 */
@Composable
internal fun CheckBoxPreview() = MozaicCheckBox(
    label = "Label",
    help = "Help",
    onCheckedChange = {},
)

@Composable
fun MozaicCheckBox(
    modifier: Modifier = Modifier,
    annotatedLabel: AnnotatedString?,
    checked: Boolean = false,
    enabled: Boolean = true,
    help: String? = null,
    onTextClicked: (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit
) {
    // The whole row toggles the checkbox only when the label has no click action of its own
    val checkboxModifier = if (enabled && onTextClicked == null) {
        // Sends the negated current value, so checked = true sends false; the caller must pass the
        // new value back through checked for the box to change.
        Modifier.clickable { onCheckedChange(!checked) }
    } else {
        Modifier
    }

    Column(
        modifier = modifier
            .then(checkboxModifier)
            .padding(vertical = SpacingScale.dp4)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = checked,
                onCheckedChange = if (onTextClicked != null) onCheckedChange else null,
                modifier = Modifier.padding(end = SpacingScale.dp16),
                enabled = enabled
            )
            annotatedLabel?.let {
                Column(
                    modifier = if (onTextClicked != null) Modifier.clickable {
                        onTextClicked()
                    } else Modifier
                ) {
                    Text(
                        text = annotatedLabel,
                        color = if (enabled) ColorPalettes.neutralPalette().darkest else ColorPalettes.neutralPalette().muted
                    )
                    // Help text sits inside the label branch, so it is not drawn when the label is
                    // null.
                    help?.let {
                        Text(
                            text = help,
                            color = ColorPalettes.neutralPalette().muted
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MozaicCheckBox(
    modifier: Modifier = Modifier,
    label: String?,
    checked: Boolean = false,
    enabled: Boolean = true,
    help: String? = null,
    onTextClicked: (() -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit
) {
    MozaicCheckBox(
        modifier = modifier,
        annotatedLabel = label?.let { AnnotatedString(text = it) },
        checked = checked,
        enabled = enabled,
        help = help,
        onTextClicked = onTextClicked,
        onCheckedChange = onCheckedChange,
    )
}
