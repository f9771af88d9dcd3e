package com.seltaro.galbeza.loyaltysubscription.ui.loader

import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.compose.CmaLoader
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen shown while the list of available loyalty programs
 * is retrieved, before the user is taken to them.
 */
@AndroidEntryPoint
class LoyaltyLoaderFragment : Hilt_LoyaltyLoaderFragment<LoyaltyLoaderState, LoyaltyLoaderFragmentPresenter>(),
                              LoyaltyLoaderView {

    /**
     * This screen only shows a loader. The state carries no data, and the presenter drives
     * navigation.
     */
    @Composable
    override fun Content(state: LoyaltyLoaderState) {
        CmaLoader()
    }
}
