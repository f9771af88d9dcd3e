/*
 * Renders the error state of the address list with the same layout as the empty state: an info
 * block with error texts and an illustration fills the column's free height, and an outline retry
 * button sits under it. Retrying is left to the caller through onClick, which does nothing by
 * default, so this composable only draws and forwards the tap.
 */
package com.galbeza.lmfr.addresses.list.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.garleno.designsystem.cma.compose.CmaInfoBlock
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import cloud.talrarix.designsystem.compose.theme.SpacingScale.contentPadding
import resources.ImageRes
import resources.AddressListStrings

@Composable
fun ErrorScreen(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(modifier = modifier) {
        // The weight(1f) lets this block take every bit of height left after the button, keeping
        // the retry button at the bottom of a bounded column.
        CmaInfoBlock(
            Modifier.fillMaxWidth().weight(1f),
            stringResource(AddressListStrings.ADDRESS_LIST_ERROR_TITLE),
            stringResource(AddressListStrings.ADDRESS_LIST_ERROR_SUBTITLE),
            stringResource(AddressListStrings.ADDRESS_LIST_ERROR_DESCRIPTION),
            ImageRes.INFO_ILLUSTRATION
        )
        // Each tap calls the onClick handed to ErrorScreen, so the caller is the one who reloads
        // the list.
        MozaicOutlineButton(
            iconSettings = IconSettings(ImageRes.RETRY_ICON, tint = ContentColors.primary),
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            text = stringResource(AddressListStrings.K7_BTN_RETRY),
            onClick = { onClick() }
        )
    }
}
