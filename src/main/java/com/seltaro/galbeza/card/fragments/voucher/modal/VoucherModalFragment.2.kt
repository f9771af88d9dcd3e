package com.seltaro.galbeza.card.fragments.voucher.modal

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.CornerRadiuses
import com.google.zxing.BarcodeFormat
import resources.LibString

/**
 * Default height for the barcode area. Inside Code, the barcodeHeight parameter shadows this
 * value.
 */
private val barcodeHeight = 224.dp

/**
 * Stacks the voucher value, an optional usage line and the end date label, all horizontally
 * aligned the same way.
 */
@Composable
private fun Header(valueToDisplay: String, usage: String?, endDateLabel: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = valueToDisplay,
            style = MaterialTheme.typography.titleLarge,
        )
        // With a null usage, no row or padding is added, so the end date sits directly under the
        // value.
        usage?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = CompactSpacings.textSpacing),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Text(
            text = endDateLabel,
            modifier = Modifier.padding(top = CompactSpacings.contentSpacing),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun VoucherDivider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(top = CompactSpacings.sectionSpacing),
        color = ColorPalettes.borders.divider,
    )
}

/**
 * Shows the barcode title, the instruction text, the barcode image and the raw code value, top to
 * bottom.
 */
@Composable
private fun Code(
    barcodeHeight: Dp,
    image: Bitmap?,
    format: BarcodeFormat,
    value: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            modifier = Modifier.padding(top = CompactSpacings.sectionSpacing),
            text = stringResource(LibString.voucher_modal_bar_code_label),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            modifier = Modifier.padding(top = CompactSpacings.textSpacing),
            text = stringResource(LibString.voucher_modal_bar_code_instruction),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Barcode area keeps its height whether or not the image is shown
        Column(
            modifier =
                Modifier
                    .padding(top = CompactSpacings.contentSpacing)
                    .height(barcodeHeight)
                    .align(Alignment.CenterHorizontally),
        ) {
            // Only the enter animation is set. The exit uses the library default, and the box
            // around it keeps the layout stable either way.
            AnimatedVisibility(
                visible = image != null,
                enter = scaleIn(),
            ) {
                // The content can still be composed during the exit animation after image becomes
                // null, so this null check is still needed.
                image?.asImageBitmap()?.let { imageBitmap ->
                    Image(
                        bitmap = imageBitmap,
                        modifier =
                            when (format) {
                                // Only QR codes get a rounded border. Every other format is drawn
                                // without any border modifier.
                                BarcodeFormat.QR_CODE -> {
                                    Modifier.border(
                                        BorderWidths.barcode,
                                        ColorPalettes.borders.barcode,
                                        RoundedCornerShape(CornerRadiuses.barcode),
                                    )
                                }

                                else -> {
                                    Modifier
                                }
                            },
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
        }
        // The code value is always shown as text, even while the image is missing.
        Text(
            modifier = Modifier.padding(top = CompactSpacings.contentSpacing).align(Alignment.CenterHorizontally),
            text = value,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
