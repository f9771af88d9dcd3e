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
import resources.IconRes
import resources.StringRes

@AndroidEntryPoint
internal class VoucherModalFragment: Hilt_VoucherModalFragment<VoucherModalPresenter, CardPreviewBinding>(), VoucherModalView {

    private val navArgs by navArgs<VoucherModalFragmentArgs>()

    override fun inflateBinding(container: ViewGroup?, attachParent: Boolean): CardPreviewBinding {
        return CardPreviewBinding.inflate(layoutInflater)
    }

    private fun getArgs() = navArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reward: Reward = getArgs().reward
        val barcode: RewardCode? = reward.code
        // Brightness is raised only when there is a code to scan and the presenter reports
        // in-store use.
        if (barcode != null && presenter.isInStore()) {
            increaseBrightness()
        }

        // QR codes use the barcodeHeight property, which also becomes their width. Other formats
        // get a fixed 96 dp band.
        val barcodeHeight = if (barcode?.format == BarcodeFormat.QR_CODE) barcodeHeight else SpacingScale.dp96
        binding.root.setContent {
            LMTheme {
                // Converts the dp height to whole pixels; for example, 96 dp at density 2.0 gives
                // 192 px.
                val barcodeGenerationState = rememberBarcodeGenerationState(
                    rawBarcodeHeight = with(LocalDensity.current) { barcodeHeight.toPx() }.toInt()
                )

                // Generation starts only while pending and only when the reward has a code. The
                // constant key makes the effect run once, not on every recomposition.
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
                                    // Only attached while width is still 0, so the column is
                                    // measured once. QR codes copy height into width to stay
                                    // square; other formats take the measured column width.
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
                        // Value and label are joined with one space, so "10 €" and "off" give "10
                        // € off".
                        VoucherHeader(
                            title = "$valueToDisplay $label",
                            usage = usage,
                            date = endDateLabel
                        )
                    }
                    // The barcode section and its divider appear only when the reward has a code.
                    if (barcode != null) {
                        Divider()
                        VoucherCode(
                            barcodeHeight = barcodeHeight,
                            barcodeBitmap = barcodeGenerationState.bitmap,
                            format = barcode.format,
                            formattedCode = barcode.value
                        )
                    }
                    // Each optional section draws its own leading divider, so a divider only
                    // appears above a section that is shown.
                    reward.terms?.let {
                        Divider()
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
                        Divider()
                        CmaHorizontalItem(
                            modifier = Modifier
                                .clickable {
                                    // The terms URL is handed to the presenter rather than opened
                                    // here.
                                    presenter.showTerms(it)
                                }
                                .padding(SpacingScale.dp16),
                            title = stringResource(StringRes.viewTerms),
                            icon = IconRes.chevron,
                            color = ColorPalettes.colors.accent,
                            showDivider = false
                        )
                    }
                }
            }
        }
    }
}
