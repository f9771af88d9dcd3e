/*
 * Draws a small badge whose text and colours flip with the expiration state from localExpiration:
 * expired shows the expired string in white on black, and otherwise the valid string in black on
 * white.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.seltaro.galbeza.wallet.WalletStringIds
import com.seltaro.galbeza.wallet.ui.utils.localExpiration

@Composable
fun Label(modifier: Modifier = Modifier) {
    val isExpired = localExpiration.current
    val backgroundColor = if (isExpired) Color.Black else Color.White
    val textColor = if (isExpired) Color.White else Color.Black
    Surface(modifier = modifier, color = backgroundColor) {
        // The string, the Surface colour and the text colour all come from the one isExpired flag,
        // so they always switch together.
        val text: String = stringResource(
            if (isExpired) WalletStringIds.expiredLabel else WalletStringIds.validLabel
        )
        Text(
            text = text,
            modifier = Modifier.padding(4.dp),
            color = textColor,
            fontWeight = FontWeight.SemiBold
        )
    }
}
