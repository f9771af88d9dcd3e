/*
 * Shows the remove-card dialog message as a medium body text line.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.seltaro.galbeza.wallet.WalletStringIds

/**
 * Because of the ColumnScope receiver, this can only be called from code that runs inside a column
 * scope.
 */
@Composable
private fun ColumnScope.RemoveCardBodyContent() {
    Text(
        text = stringResource(WalletStringIds.removeCardDialogMessage),
        style = MaterialTheme.typography.bodyMedium,
    )
}
