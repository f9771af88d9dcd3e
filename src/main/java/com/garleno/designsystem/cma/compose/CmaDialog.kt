/*
 * Two composable overloads draw a modal dialog: a card with 24 dp padding that stacks a title,
 * optional content and a button area from top to bottom. The second overload builds its button
 * area from a confirm button and an optional dismiss button, then hands everything to the first
 * overload, which owns the layout.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun CmaDialog(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = SpacingScale.dp24,
    onDismissRequest: () -> Unit,
    title: @Composable ColumnScope.() -> Unit,
    content: (@Composable ColumnScope.() -> Unit)?,
    buttons: @Composable ColumnScope.() -> Unit,
) {
    // Dialog calls onDismissRequest on a back press or a tap outside the card, so the caller must
    // hide the dialog there.
    Dialog(onDismissRequest = onDismissRequest) {
        Card(modifier = modifier) {
            Column(
                modifier = Modifier.padding(SpacingScale.dp24),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title()
                Spacer(modifier = Modifier.height(horizontalSpacing))
                // With null content, both the content and its trailing spacer are skipped, so the
                // title and buttons are separated by a single horizontalSpacing gap.
                if (content != null) {
                    content()
                    Spacer(modifier = Modifier.height(horizontalSpacing))
                }
                buttons()
            }
        }
    }
}

/**
 * Callers that pass confirmButton instead of buttons resolve to this overload, and content here
 * defaults to null.
 */
@Composable
fun CmaDialog(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = SpacingScale.dp24,
    onDismissRequest: () -> Unit,
    title: @Composable ColumnScope.() -> Unit,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    confirmButton: @Composable RowScope.() -> Unit,
    dismissButton: (@Composable RowScope.() -> Unit)? = null,
) {
    CmaDialog(
        modifier = modifier,
        horizontalSpacing = horizontalSpacing,
        onDismissRequest = onDismissRequest,
        title = title,
        content = content,
        buttons = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement
                    .spacedBy(SpacingScale.dp8, alignment = Alignment.End)
            ) {
                // The dismiss button comes first so the confirm button sits at the trailing edge.
                // spacedBy with Alignment.End packs both buttons to the right with 8 dp between
                // them.
                dismissButton?.let { it() }
                confirmButton()
            }
        }
    )
}
