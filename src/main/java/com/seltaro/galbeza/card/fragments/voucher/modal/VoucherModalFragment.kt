/*
 * Shows a reward's details in a scrollable Compose column: a header with value, usage and end
 * date, then an optional barcode, terms text and terms link. The reward comes from navigation
 * arguments. When the reward has a code, the fragment may raise screen brightness and asks a
 * barcode state to generate a bitmap. The barcode width is taken from the column's layout, or set
 * equal to the height for QR codes, and stored on that state. The bitmap then scales into a slot
 * of fixed height.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.zxing.BarcodeFormat
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.utils.rememberBarcodeGenerationState
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.loyaltycard.ui.RewardCode
import dagger.hilt.android.AndroidEntryPoint
import databinding.CardPreviewBinding
import resources.DrawableResources
import resources.StringRes
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import resources.LibString

@AndroidEntryPoint
internal class VoucherModalFragment: Hilt_VoucherModalFragment<VoucherModalPresenter, CardPreviewBinding>(), VoucherModalView {

    /**
     * Read lazily from the fragment's arguments on first access; getArgs only returns it.
     */
    private val navArgs by navArgs<VoucherModalFragmentArgs>()

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): CardPreviewBinding {
        return CardPreviewBinding.inflate(layoutInflater)
    }

    private fun getArgs() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reward: Reward = getArgs().reward
        val barcode: RewardCode? = reward.code
        // Brightness is raised only when the reward has a code and the presenter reports the
        // in-store case.
        if (barcode != null && presenter.isInStore()) {
            increaseBrightness()
        }

        // Inside its own initializer the name still refers to the file-level value, so QR codes
        // get 224.dp. Every other format, or no code at all, gets SpacingScale.dp96.
        val barcodeHeight = if (barcode?.format == BarcodeFormat.QR_CODE) barcodeHeight else SpacingScale.dp96
        binding.root.setContent {
            LMTheme {
                // The dp height is converted to whole pixels with the current density; for
                // example, 224.dp at density 2.0 gives 448 px.
                val barcodeGenerationState = rememberBarcodeGenerationState(
                    height = with(LocalDensity.current) { barcodeHeight.toPx() }.toInt()
                )

                // Generation starts only while the state is pending and a code exists; the
                // constant key keeps the effect from restarting on each recomposition.
                if (barcodeGenerationState.isPending && barcode != null) {
                    LaunchedEffect(true) {
                        barcodeGenerationState.generateBarcode(
                            barcode.value,
                            barcode.format
                        )
                    }
                }

                Column(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(PaddingValues(start = SpacingScale.dp16, top = SpacingScale.dp8, end = SpacingScale.dp16))
                        .then(
                            if (barcode != null) {
                                // Measure the available width once; QR codes stay square
                                if (barcodeGenerationState.width == 0) {
                                    // Once the width is nonzero the branch yields a plain
                                    // Modifier, so this callback stops writing it. QR codes copy
                                    // the height to stay square, while other formats take the
                                    // column's width inside its side padding.
                                    Modifier.onGloballyPositioned { layout ->
                                        if (barcode.format == BarcodeFormat.QR_CODE) {
                                            barcodeGenerationState.width =
                                                barcodeGenerationState.height
                                        } else {
                                            barcodeGenerationState.width = layout.size.width
                                        }
                                    }
                                } else Modifier
                            } else Modifier
                        )
                ) {
                    with (reward) {
                        // Value and label are joined with one space; for example, "10" and
                        // "points" give "10 points".
                        Header(
                            valueToDisplay = "$valueToDisplay $label",
                            usage = usage,
                            endDateLabel = endDateLabel
                        )
                    }
                    // The divider, code title and barcode slot appear only when the reward has a
                    // code.
                    if (barcode != null) {
                        VoucherDivider()
                        Code(
                            barcodeHeight = barcodeHeight,
                            image = barcodeGenerationState.bitmap,
                            format = barcode.format,
                            value = barcode.value
                        )
                    }
                    // The terms text and the terms link are independent. Either, both or neither
                    // may show, and each is preceded by its own divider.
                    reward.terms?.let {
                        VoucherDivider()
                        Text(
                            modifier = Modifier.padding(top = SpacingScale.dp32),
                            text = stringResource(StringRes.terms),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodySmall.copy(color = ColorPalettes.colors.textSecondary),
                        )
                    }
                    reward.termsUrl?.let {
                        VoucherDivider()
                        CmaHorizontalItem(
                            modifier = Modifier
                                .clickable {
                                    presenter.showTerms(it)
                                }
                                .padding(SpacingScale.dp16),
                            label = stringResource(StringRes.viewTerms),
                            imageResId = DrawableResources.chevron,
                            imageTint = ColorPalettes.colors.accent,
                            showDivider = false
                        )
                    }
                }
            }
        }
    }
}

/**
 * Height of the barcode slot for QR codes; other formats use SpacingScale.dp96 instead.
 */
private val barcodeHeight = 224.dp

/**
 * Centers the value line, an optional usage line and the end date label, which always shows,
 * spacing each line from the one above.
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

/**
 * A full-width divider whose top padding puts section spacing above the line.
 */
@Composable
private fun VoucherDivider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(top = CompactSpacings.sectionSpacing),
        color = ColorPalettes.borders.divider,
    )
}

/**
 * Shows the code title and instruction, the barcode slot and the raw code value centered below it,
 * so the value is readable even before the bitmap exists.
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
            // The image scales in when the bitmap first becomes non-null; until then the slot
            // stays empty at its fixed height.
            AnimatedVisibility(
                visible = image != null,
                enter = scaleIn(),
            ) {
                // FillBounds stretches the bitmap to the image bounds instead of keeping its
                // aspect ratio.
                image?.asImageBitmap()?.let { imageBitmap ->
                    Image(
                        bitmap = imageBitmap,
                        modifier =
                            when (format) {
                                // Only QR codes get a rounded border; other formats are drawn
                                // without one.
                                BarcodeFormat.QR_CODE -> {
                                    Modifier.border(
                                        BorderWidths.barcode,
                                        ColorPalettes.borders.barcode,
                                        RoundedCornerShape(RadiusScale.small),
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
        Text(
            modifier = Modifier.padding(top = CompactSpacings.contentSpacing).align(Alignment.CenterHorizontally),
            text = value,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
