package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A dialog with a content and a confirm button (and optionally a title and a dismiss button): the
 * CmaDialog whose buttons sit on one row, confirm rightmost.
 */
@Composable
fun CmaDialogWithConfirmButton(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    title: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
    confirmButton: @Composable RowScope.() -> Unit,
    dismissButton: (@Composable RowScope.() -> Unit)? = null,
) {
    CmaDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        title = title,
        content = content,
        confirmButton = confirmButton,
        dismissButton = dismissButton,
    )
}
