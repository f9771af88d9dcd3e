/*
 * Asks the user to confirm removing a cart item, showing a localized title, a message and two
 * buttons. Confirming passes the same item back through onConfirm, while both a dismiss request
 * and the cancel button go to dismiss. The dialog keeps no visibility state of its own, so the
 * caller must stop composing it after either callback.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brirotia.di.AppStrings
import com.garleno.designsystem.cma.compose.CmaDialog
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi

@Composable
internal fun RemoveValidationDialog(
    brirotiaCartItemUi: BrirotiaCartItemUi,
    dismiss: () -> Unit,
    onConfirm: (BrirotiaCartItemUi) -> Unit
) {
    val titleStyle = MaterialTheme.typography.titleLarge

    // The message and both button labels are prebuilt composable lambdas with no inputs, while the
    // title resolves its string resource here.
    CmaDialog(
        onDismissRequest = dismiss,
        title = {
            Text(
                text = stringResource(AppStrings.removeValidationTitle),
                style = titleStyle,
            )
        },
        content = ComposableSingletonsRemoveValidationDialogKt.messageText,
        confirmButton = {
            Button(
                modifier = Modifier.weight(1f),
                onClick = { onConfirm(brirotiaCartItemUi) },
                content = ComposableSingletonsRemoveValidationDialogKt.confirmLabel,
            )
        },
        dismissButton = {
            Button(modifier = Modifier.weight(1f), onClick = { dismiss() }, content = ComposableSingletonsRemoveValidationDialogKt.dismissLabel)
        }
    )
}
