package com.seltaro.galbeza.card.fragments.loyalty

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsContent
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import dagger.hilt.android.AndroidEntryPoint
import di.StringRes

@AndroidEntryPoint
class LoyaltyFragment : Hilt_LoyaltyFragment<LoyaltyViewState, LoyaltyPresenter>(),
    LoyaltyView {

    /**
     * Read lazily from the fragment arguments on first access; if the arguments are missing, that
     * access throws.
     */
    val args: LoyaltyFragmentArgs by navArgs()

    /**
     * The readhesion flag comes straight from the isOffline navigation argument, so it cannot
     * change while this fragment instance lives.
     */
    override fun isReadhesionSet(): Boolean = args.isOffline

    /**
     * Holds no state of its own: it renders the given state and forwards each user action
     * unchanged to the presenter.
     */
    @Composable
    override fun Content(state: LoyaltyViewState) {
        // The back button only calls navigateBack.
        BaseScaffold(
            title = stringResource(id = StringRes.loyaltyCardName),
            showBackButton = true,
            onBackClicked = { navigateBack() },
        ) { innerPadding ->
            LoyaltyDetailsContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                onRedeemRewardClicked = { reward -> presenter.onRedeemRewardClicked(reward) },
                onRedeemVoucherClicked = { voucher -> presenter.onRedeemVoucherClicked(voucher) },
                onCancelRewardRedeemClicked = { presenter.onCancelRewardRedeemClicked() },
                onRewardDetailsClicked = { descriptions ->
                    presenter.onRewardDetailsClicked(descriptions)
                },
                onRequestLocationPermission = { presenter.onRequestLocationPermission() },
                onRequestNotificationPermission = { presenter.onRequestNotificationPermission() },
                onEditLocationClicked = { presenter.onEditLocationClicked() },
                onDeleteLocationClicked = { presenter.onDeleteLocationClicked() },
                onEditNotificationClicked = { value -> presenter.onEditNotificationClicked(value) },
                onDeleteNotificationClicked = { presenter.onDeleteNotificationClicked() },
            )
        }
    }
}
