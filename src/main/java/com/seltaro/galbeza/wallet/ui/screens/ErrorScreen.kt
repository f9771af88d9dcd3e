/*
 * Shows a fixed error state: a stacked info block with title, content, footnote and illustration
 * taken from the wallet's string and drawable ids, above a full-width outline button. The button's
 * click goes straight to the caller's onClick.
 */
package com.seltaro.galbeza.wallet.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.CmaInfoBlock
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.wallet.WalletDrawableIds
import com.seltaro.galbeza.wallet.WalletStringIds

/**
 * onClick defaults to an empty lambda, so a caller that omits it gets a button that does nothing
 * when pressed.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {

        // weight(1F) gives the info block the Column height left over after the button, which
        // keeps the button at the bottom.
        CmaInfoBlock(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            text1 = stringResource(WalletStringIds.errorScreenTitle),
            text2 = stringResource(WalletStringIds.errorScreenContent),
            text3 = stringResource(
                WalletStringIds.errorScreenFootnote
            ),
            imageRes = WalletDrawableIds.errorScreenIllustration,
        )
        // padding comes after fillMaxWidth, so the button spans the width and then is inset by
        // space16 on every side.
        MozaicOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.space16),
            onClick = onClick,
            text = stringResource(WalletStringIds.errorScreenButton)
        )
    }
}
