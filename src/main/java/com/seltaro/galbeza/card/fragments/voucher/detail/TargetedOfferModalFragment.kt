/*
 * Shows the voucher from the fragment arguments as a scrollable Compose column inside the modal: a
 * header, an optional barcode, an optional copyable order code and the terms. newInstance puts the
 * voucher into the arguments, and the voucher property reads it back each time it is used. Copying
 * the order code goes through the presenter, which writes the clipboard and then calls
 * showSnackbar. The snackbar is kept in a field so that dismissing the modal also dismisses it.
 * Brightness is raised only when the voucher has a barcode and the presenter reports the user as
 * in store.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.android.material.snackbar.Snackbar
import com.seltaro.galbeza.card.fragments.voucher.detail.components.Barcode
import com.seltaro.galbeza.card.fragments.voucher.detail.components.Description
import com.seltaro.galbeza.card.fragments.voucher.detail.components.Header
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.tech.core.utils.BarcodeGenerationState
import com.seltaro.galbeza.user.model.MarketingVoucherData
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTargetedOfferModalBinding
import resources.StringRes

/**
 * Serves as both the modal screen and the TargetedOfferModalView that the presenter calls back
 * into.
 */
@AndroidEntryPoint
class TargetedOfferModalFragment :
    Hilt_TargetedOfferModalFragment<TargetedOfferModalPresenter, FragmentTargetedOfferModalBinding>(),
    TargetedOfferModalView {

    /**
     * Holds the copy confirmation currently shown, or null, so that onDismiss and the snackbar
     * action can dismiss it and drop the reference.
     */
    private var snackbar: Snackbar? = null

    /**
     * Reads the parcelable from the arguments again on every access, so a fragment created without
     * newInstance fails here with IllegalStateException.
     */
    val voucher: MarketingVoucherData.Voucher
        get() = arguments
            ?.getParcelable<MarketingVoucherData.Voucher>(argumentKey)
            ?: throw IllegalStateException("A valid MarketingVoucher must be provided")

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): FragmentTargetedOfferModalBinding {
        return FragmentTargetedOfferModalBinding.inflate(layoutInflater)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // An indefinite snackbar never times out, so it is removed here together with the modal.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once into a local so the composable lambdas below capture one instance instead of
        // reading the arguments again on each recomposition.
        val voucher = voucher
        // Created outside the composition, so one instance lasts as long as this view and every
        // recomposition of Barcode shares it.
        val barcodeState = BarcodeGenerationState()

        // Both conditions must hold: a voucher without a barcode, or a user not in store, leaves
        // brightness unchanged.
        if (voucher.barCode != null && presenter.isInStore()) {
            increaseBrightness()
        }

        with(binding.composeView) {
            // Keeps the composition through detach and reattach of the view and disposes of it
            // only when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContentWithLMTheme {
                // The nested scroll interop connection comes before verticalScroll, so this
                // column's scrolling is passed to the View-based scroll parent of the modal; no
                // bottom padding is set.
                Column(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(
                            PaddingValues(
                                start = SpacingScale.dp16,
                                top = SpacingScale.dp8,
                                end = SpacingScale.dp16,
                            ),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Header(
                        title = voucher.label,
                        subTitle = voucher.shortLabel,
                        expiration = voucher.endDateLabel,
                    )

                    // The barcode section and its divider appear only when the voucher has a
                    // barcode.
                    voucher.barCode?.let { barcodeValue ->
                        Divider(
                            color = ColorPalettes.neutralPalette().subtlest,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SpacingScale.dp32),
                        )
                        // Barcode bitmap height in pixels
                        val density = LocalDensity.current
                        // Converts 96 dp to pixels at the current density, for example 96 × 1.5 =
                        // 144 px or 96 × 2.75 = 264 px; toInt then drops any fraction.
                        val targetBitmapHeightPx = with(density) { SpacingScale.dp96.toPx() }
                        // Written into the shared state on every recomposition, before Barcode
                        // reads it.
                        barcodeState.height = targetBitmapHeightPx.toInt()
                        Barcode(
                            modifier = Modifier
                                .padding(top = SpacingScale.dp32)
                                .fillMaxWidth(),
                            barcode = barcodeValue,
                            barcodeGenerationState = barcodeState,
                        )
                    }

                    // Shown only when an order code exists; the copy button hands the code to the
                    // presenter, which shows the snackbar once the clip is set.
                    voucher.orderCode?.let { orderCode: String ->
                        Divider(
                            color = ColorPalettes.neutralPalette().subtlest,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SpacingScale.dp32),
                        )
                        Description(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SpacingScale.dp32),
                            orderCode = orderCode,
                            onlyOnApp = voucher.onlyOnApp,
                            onCopyClick = {
                                presenter.copyToClipboard(orderCode)
                            },
                        )
                    }

                    // The terms section and its divider are always shown, whichever optional
                    // sections appear above.
                    Divider(
                        color = ColorPalettes.neutralPalette().subtlest,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = SpacingScale.dp32),
                    )

                    Text(
                        text = stringResource(id = StringRes.terms_title),
                        modifier = Modifier.padding(top = SpacingScale.dp32),
                        style = MaterialTheme.typography.titleMedium,
                    )

                    Text(
                        text = voucher.terms,
                        modifier = Modifier.padding(top = SpacingScale.dp8),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }

    override fun showSnackbar() {
        val newSnackbar = Snackbar.make(
            binding.snackbarContainer,
            StringRes.code_copied,
            Snackbar.LENGTH_INDEFINITE,
        )
        // The action also clears the field, so a later onDismiss does not act on a snackbar that
        // is already gone.
        newSnackbar.setAction(StringRes.dismiss) {
            newSnackbar.dismiss()
            snackbar = null
        }
        // Stored before show so that onDismiss can reach it.
        snackbar = newSnackbar
        newSnackbar.show()
    }

    companion object {
        /**
         * Key under which newInstance stores the voucher and from which the voucher property reads
         * it.
         */
        private const val argumentKey = "VOUCHER"

        fun newInstance(voucher: MarketingVoucherData.Voucher) =
            TargetedOfferModalFragment().apply {
                // Capacity of one, since the bundle holds only the voucher.
                arguments = Bundle(1).apply {
                    putParcelable(argumentKey, voucher)
                }
            }
    }
}
