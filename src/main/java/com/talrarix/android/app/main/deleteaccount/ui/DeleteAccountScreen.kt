/*
 * Renders an account-deletion screen with a header, a headline, a description and a full-width
 * button held at the bottom, plus a confirmation dialog. The function keeps no state of its own:
 * whether the dialog shows depends only on the passed state, and each user action goes out through
 * one of the three callbacks.
 */
package com.talrarix.android.app.main.deleteaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.injection.StringIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.talrarix.android.app.main.deleteaccount.DeleteAccountState
import com.talrarix.android.app.main.deleteaccount.DialogStatus
import com.garleno.designsystem.cma.compose.CmaDialog
import com.garleno.designsystem.cma.compose.CmaHeader
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

/**
 * The caller owns the flow: it must change state.dialogStatus in response to the callbacks, or the
 * dialog never opens or closes.
 */
@Composable
fun DeleteAccountScreen(
    state: DeleteAccountState,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Filling the whole screen gives the column a fixed height, which the weighted Spacer needs so
    // it can take the leftover space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CmaHeader(
            title = stringResource(StringIds.deleteAccountTitle),
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            text = stringResource(StringIds.deleteAccountHeadline),
            modifier = Modifier.padding(horizontal = Dimensions.spacing),
            style = MaterialTheme.typography.titleLarge.copy(
                color = ContentColors.primary,
            ),
        )
        Text(
            text = stringResource(StringIds.deleteAccountDescription),
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing)
                .padding(top = Dimensions.spacing),
        )
        // Pushes the button to the bottom of the screen
        Spacer(Modifier.weight(1f))
        // The click is only forwarded; this screen never opens the dialog itself.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.spacing),
            text = stringResource(StringIds.deleteAccountButton),
            onClick = onButtonClick,
        )
    }

    // The dialog is emitted after the Column, not inside it, so it does not take part in the
    // column layout. Any status other than Visibile draws no dialog.
    if (state.dialogStatus == DialogStatus.Visibile) {
        // The style is read here in the composable scope, and the title slot lambda captures it.
        val titleStyle = MaterialTheme.typography.titleLarge
        // A dismiss request and a tap on Cancel both call onDismiss, so the caller cannot tell
        // them apart.
        CmaDialog(
            onDismissRequest = onDismiss,
            title = {
                Text(
                    text = stringResource(StringIds.deleteAccountDialogTitle),
                    style = titleStyle,
                )
            },
            content = {
                Text(
                    text = stringResource(StringIds.deleteAccountDialogMessage),
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            confirmButton = {
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                ) {
                    // Only the confirm label is tinted with the warm palette text colour; the
                    // cancel label keeps the default colour.
                    Text(
                        text = stringResource(StringIds.deleteAccountDialogConfirm),
                        color = ColorPalettes.warmPalette().textColor,
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(StringIds.deleteAccountDialogCancel))
                }
            },
        )
    }
}
