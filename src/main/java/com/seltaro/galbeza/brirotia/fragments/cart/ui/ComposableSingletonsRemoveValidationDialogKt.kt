/*
 * Holds the remove confirmation dialog's message, dismiss and confirm texts as shared composable
 * lambdas, each reading its string resource when composed.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import brirotia.R

internal object ComposableSingletonsRemoveValidationDialogKt {
    /**
     * Column-scoped so it fits a column slot, styled as medium body text.
     */
    @JvmField
    var messageText: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.brirotia_remove_dialog_message),
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * The dismiss and confirm labels are row-scoped and keep the default text styling.
     */
    @JvmField
    var dismissLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.brirotia_remove_dialog_dismiss))
    }

    @JvmField
    var confirmLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.brirotia_remove_dialog_confirm))
    }
}
