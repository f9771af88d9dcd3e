/*
 * Shows a screen with a back button and a barcode taken from the cookie_id navigation argument.
 * The state passed to Content is ignored, so the screen depends only on that argument.
 */
package com.seltaro.galbeza.wallet.funding.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.wallet.funding.detail.compose.BarcodeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundingItemDetailFragment :
    Hilt_FundingItemDetailFragment<FundingItemDetailModel, FundingItemDetailPresenter>(),
    FundingItemDetailView {

    /**
     * Read lazily on first access; a missing or null cookie_id makes fromBundle throw.
     */
    private val args: FundingItemDetailFragmentArgs by navArgs()

    @Composable
    override fun Content(state: FundingItemDetailModel) {
        BaseScaffold(
            showBackButton = true,
            onBackClick = { activity?.onBackPressed() },
            content = { innerPadding ->
                BarcodeScreen(modifier = Modifier.padding(innerPadding), barcode = args.cookieId)
            }
        )
    }
}
