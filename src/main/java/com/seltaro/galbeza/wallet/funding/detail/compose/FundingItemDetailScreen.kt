/*
 * Draws a QR code for a string, sized to the square space it is given. BarcodeScreen remembers a
 * generation state and hands it to BarcodeImage. There, a Spacer measures its laid-out width,
 * stores it as both dimensions on the state and raises a flag. The flag keys an effect that asks
 * the state for a QR bitmap once the size is positive. The Image shows whatever bitmap the state
 * holds.
 */
package com.seltaro.galbeza.wallet.funding.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import com.google.zxing.BarcodeFormat
import com.seltaro.galbeza.tech.core.utils.BarcodeGenerationState
import com.seltaro.galbeza.tech.core.utils.rememberBarcodeGenerationState

@Composable
internal fun BarcodeScreen(
    modifier: Modifier = Modifier,
    barcode: String,
) {
    val barcodeGenerationState = rememberBarcodeGenerationState()
    BarcodeImage(
        modifier = modifier,
        barcode = barcode,
        barcodeGenerationState = barcodeGenerationState,
    )
}

@Composable
private fun BarcodeImage(
    modifier: Modifier = Modifier,
    barcode: String,
    barcodeGenerationState: BarcodeGenerationState,
) {
    val updateBarcode = remember { mutableStateOf(false) }
    // Keyed on the flag, so the effect restarts whenever its value changes. Until layout stores a
    // positive size, the size check skips generation.
    LaunchedEffect(updateBarcode.value) {
        // Clearing the flag lets the next layout's true register as a change and restart the
        // effect.
        updateBarcode.value = false
        if (barcodeGenerationState.width > 0 && barcodeGenerationState.height > 0) {
            barcodeGenerationState.generateBarcode(
                barcode = barcode,
                format = BarcodeFormat.QR_CODE,
            )
        }
    }

    Box(modifier = modifier) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1f)
                .onGloballyPositioned {
                    // The barcode is square, so one side of the laid-out size sets both dimensions
                    val side = it.size.width
                    // A 300 px wide Spacer gives a 300 × 300 target bitmap.
                    barcodeGenerationState.width = side
                    barcodeGenerationState.height = side

                    // Raising the flag restarts the effect, so the bitmap is regenerated at the
                    // newly measured size.
                    updateBarcode.value = true
                }
        )
        // While no bitmap exists, only the empty Spacer takes up the square area.
        barcodeGenerationState.bitmap?.asImageBitmap()?.let { image ->
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
