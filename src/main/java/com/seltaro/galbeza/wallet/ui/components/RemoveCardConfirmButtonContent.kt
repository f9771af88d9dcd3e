/*
 * Shows the remove-card dialog's confirm label in bold with the danger content color.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.ContentColors

import com.seltaro.galbeza.wallet.WalletStringIds

/**
 * The RowScope receiver fits Material3 button content slots, whose lambdas run in a row scope.
 */
@Composable
private fun RowScope.RemoveCardConfirmButtonContent() {
    Text(
        text = stringResource(WalletStringIds.removeCardDialogConfirm),
        color = ContentColors.danger,
        fontWeight = FontWeight.Bold,
    )
}
