/*
 * Renders a loyalty card screen in Compose and hands every user action in it to the presenter as a
 * callback. Rendering is driven by the LoyaltyViewState passed to Content. Navigation arguments
 * supply the isOffline flag, which the view reports through isReadhesionSet. Dialogs the presenter
 * asks for are shown in this fragment's child fragment manager.
 */
package com.seltaro.galbeza.card.fragments.loyalty

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsContent
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import dagger.hilt.android.AndroidEntryPoint
import di.StringRes

@AndroidEntryPoint
class LoyaltyFragment : Hilt_LoyaltyFragment<LoyaltyViewState, LoyaltyPresenter>(),
    LoyaltyView {

    /**
     * The navArgs delegate reads the arguments lazily, on first access.
     */
    private val args: LoyaltyFragmentArgs by navArgs()

    /**
     * The result is exactly the isOffline navigation argument and nothing else.
     */
    override fun isReadhesionSet(): Boolean = args.isOffline

    override fun showFragment(fragment: DialogFragment) {
        // The tag is the dialog's simple class name, so two dialogs of the same class share one
        // tag.
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    /**
     * Each lambda passes its argument, if it has one, straight to a presenter method.
     */
    @Composable
    override fun Content(state: LoyaltyViewState) {
        // The back button only goes back.
        BaseScaffold(
            title = stringResource(id = StringRes.loyaltyCardName),
            showBackButton = true,
            onBackClick = { navigator.goBack() },
        ) { innerPadding ->
            LoyaltyDetailsContent(
                modifier = Modifier.padding(innerPadding),
                state = state,
                showVoucherDetail = { reward -> presenter.openRewardVoucher(reward) },
                showMarketingVoucherDetail = { voucher -> presenter.openVoucher(voucher) },
                showAllMarketingVouchers = { presenter.openVoucherDetail() },
                showAllAdvantages = { descriptions -> presenter.openAdvantages(descriptions) },
                goToDiscounts = { presenter.openRewardsInfo() },
                showBarcode = { presenter.openCardPreview() },
                upgradeLoyalty = { presenter.openLoyaltyPrograms() },
                goToTermination = { presenter.openHelp() },
                openPdf = { url -> presenter.openUrl(url) },
                showConversionScreen = { presenter.onConvertPointsClick() },
            )
        }
    }
}
