/*
 * Shows the remove-card dialog's cancel label as plain text with default styling.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.seltaro.galbeza.wallet.WalletStringIds

/**
 * Like the confirm label, it needs a RowScope receiver, as button content gives.
 */
@Composable
private fun RowScope.RemoveCardDismissButtonContent() {
    Text(text = stringResource(WalletStringIds.removeCardDialogCancel))
}
