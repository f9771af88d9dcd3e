/*
 * Renders the card preview screen in the IDE preview, centred in a full-size box. It passes no-op
 * callbacks and sample state: a null expiry date, a focused barcode and a very long loyalty number
 * string for checking how long text lays out.
 */
package com.seltaro.galbeza.card.fragments.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview("Card Preview Screen")
@Composable
internal fun CardPreviewScreenPreviewContent() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CardPreviewScreen(
            close = { },
            copyLoyaltyNumber = { },
            barcodeClicked = { },
            state = CardPreviewState(
                loyaltyProgram = "Carte Maison 1 an | Fan",
                expirationDate = null,
                customerName = "Alex Martin",
                loyaltyNumber = "JeSuisUnePhraseUnPeuLonguePourTesterLaLongueur",
                barcodeFocused = true
            )
        )
    }
}
