/*
 * Renders the empty state of the address list as one column: an info block with a title, subtitle,
 * description and illustration fills the free height, and an outline add button sits under it. The
 * caller decides what the button does through onClick, which does nothing by default, so the
 * screen has no state or navigation of its own.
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
fun EmptyScreen(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(modifier = modifier) {
        // The weight(1f) gives this block all the height the button does not use, so the button
        // stays at the bottom when the column has a bounded height.
        CmaInfoBlock(
            Modifier.fillMaxWidth().weight(1f),
            stringResource(AddressListStrings.ADDRESS_LIST_EMPTY_TITLE),
            stringResource(AddressListStrings.ADDRESS_LIST_EMPTY_SUBTITLE),
            stringResource(AddressListStrings.ADDRESS_LIST_EMPTY_DESCRIPTION),
            ImageRes.INFO_ILLUSTRATION
        )
        // Tapping calls the onClick passed to EmptyScreen; the icon uses the primary content
        // colour so it matches the outline button's styling.
        MozaicOutlineButton(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            iconSettings = IconSettings(ImageRes.ADD_ICON, tint = ContentColors.primary),
            text = stringResource(AddressListStrings.K7_BTN_ADD_ADRESS),
            onClick = { onClick() }
        )
    }
}
