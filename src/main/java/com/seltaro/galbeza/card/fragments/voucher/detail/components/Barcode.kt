/*
 * Shows a voucher's barcode card: a title, a subtitle, and a bordered box that holds the barcode
 * image and the raw code text beneath it. The composable and BarcodeGenerationState share state
 * both ways. While the state is pending, the composable asks it to generate a CODE_128 bitmap, and
 * until a bitmap exists it writes the measured box width into the state. Once the state exposes a
 * bitmap, the width probe is replaced by the animated image.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.google.zxing.BarcodeFormat
import com.seltaro.galbeza.tech.core.utils.BarcodeGenerationState
import com.seltaro.galbeza.tech.core.utils.rememberBarcodeGenerationState

import resources.R

@Composable
fun Barcode(
    modifier: Modifier = Modifier,
    barcode: String,
    barcodeGenerationState: BarcodeGenerationState = rememberBarcodeGenerationState(),
) {
    if (barcodeGenerationState.isPending) {
        // The constant key means the effect is not relaunched on recomposition, so a changed
        // barcode string does not restart generation while the effect stays in composition.
        LaunchedEffect(true) {
            barcodeGenerationState.generateBarcode(barcode, BarcodeFormat.CODE_128)
        }
    }
    // animateContentSize eases the height change when the zero-height probe is swapped for the
    // barcode image.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
    ) {
        Text(
            text = stringResource(R.string.voucher_barcode_title),
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = stringResource(R.string.voucher_barcode_subtitle),
            style = MaterialTheme.typography.bodyMedium,
        )
        Column(
            modifier = Modifier
                .padding(top = SpacingScale.dp16)
                .fillMaxWidth()
                .border(
                    width = BorderWidths.dp1,
                    color = ContentColors.border,
                    shape = RoundedCornerShape(CompactSpacings.dp4),
                )
                .padding(SpacingScale.dp16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The probe uses the same 40dp side padding as the image, so the width it reports is
            // the space the image will later fill.
            if (barcodeGenerationState.bitmap == null) {
                // Reports the available width to the generation state
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = SpacingScale.dp40, end = SpacingScale.dp40)
                        .onGloballyPositioned {
                            // The width is in pixels and excludes the side padding, because the
                            // modifier comes after padding; it is reassigned on every layout pass.
                            barcodeGenerationState.width = it.size.width
                        },
                )
            }
            AnimatedVisibility(
                visible = barcodeGenerationState.bitmap != null,
            ) {
                // The null check guards the image content, which can still be composed while the
                // visibility animation runs.
                barcodeGenerationState.bitmap?.let {
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = SpacingScale.dp40, end = SpacingScale.dp40),
                    )
                }
            }
            // The raw code is always shown, whether or not a bitmap has been generated.
            Text(text = barcode)
        }
    }
}

/**
 * The preview passes no state, so it uses the default remembered generation state.
 */
@Preview
@Composable
private fun BarcodeItemPreview() {
    Surface {
        Barcode(
            barcode = "629151000056106542",
        )
    }
}
