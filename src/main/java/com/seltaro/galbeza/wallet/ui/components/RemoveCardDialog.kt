/*
 * Shows a dialog asking the user to confirm removing one card. The title, message and both button
 * labels come from WalletStringIds string resources. The confirm button passes the given cardId to
 * onConfirm, and the cancel button calls dismiss. The caller decides what removal and closing
 * mean.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.CmaDialog
import com.seltaro.galbeza.wallet.WalletStringIds

@Composable
fun RemoveCardDialog(cardId: String, dismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val titleStyle = MaterialTheme.typography.titleLarge
    // A dismiss request from the dialog and the cancel button both call the same dismiss callback,
    // so the caller handles both paths the same way.
    CmaDialog(
        onDismissRequest = dismiss,
        title = {
            Text(stringResource(WalletStringIds.removeCardTitle), style = titleStyle)
        },
        content = { Text(stringResource(WalletStringIds.removeCardMessage)) },
        confirmButton = {
            Button(onClick = { onConfirm(cardId) }, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(WalletStringIds.removeCardConfirm))

            }
        },
        dismissButton = {
            Button(onClick = { dismiss() }, modifier = Modifier.weight(1f)) {
                Text(text = stringResource(WalletStringIds.removeCardCancel))

            }
        },
    )
}
