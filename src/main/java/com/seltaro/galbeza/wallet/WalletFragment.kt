/*
 * Shows the wallet Compose screen by rendering WalletGraph from WalletState and routing each user
 * event to the presenter. Through WalletLauncherHost it exposes a result launcher, and a RESULT_OK
 * result triggers a card reload.
 */
package com.seltaro.galbeza.wallet

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.wallet.ui.screens.WalletGraph
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment<WalletState, WalletPresenter>(),
    WalletLauncherHost {

    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment reaches STARTED.
     */
    override val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.loadCards()
        }
    }

    @Composable
    override fun Content(state: WalletState) {
        // Delete only opens the dialog through handleDialog(true, card), and the card is removed
        // only when removeCard is invoked.
        WalletGraph(
            state = state,
            onBackArrowClicked = { activity?.onBackPressed() },
            retry = { presenter.loadCards() },
            onFundingCardClicked = { presenter.onCardClicked(it) },
            onEdit = { presenter.openUpdateCardForm(it) },
            onDelete = { presenter.handleDialog(true, it) },
            hideDialog = { presenter.handleDialog(false) },
            removeCard = { presenter.removeCard(it) },
            onFundingClicked = { presenter.onFinancingRequested() }
        )
    }
}
