/*
 * Draws the wallet screen from a single WalletState snapshot inside a scaffold with a back button,
 * crossfading between bodies chosen by state.apiState. Every user event is passed up through the
 * callback parameters, so the screen only changes when the caller supplies a new WalletState. The
 * remove-card dialog is drawn after the scaffold and outside the crossfade, so it depends only on
 * dialogStatus and can appear whatever apiState is.
 */
package com.seltaro.galbeza.wallet.ui.screens

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.result.Result
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.wallet.WalletDrawableIds
import com.seltaro.galbeza.wallet.WalletStringIds
import com.seltaro.galbeza.wallet.WalletState
import com.seltaro.galbeza.wallet.ui.components.RemoveCardDialog
import com.seltaro.galbeza.wallet.ui.components.RemoveCardState

@Composable
fun WalletGraph(
    state: WalletState,
    onBackArrowClicked: () -> Unit,
    retry: () -> Unit,
    onFundingCardClicked: (String) -> Unit,
    onEdit: (String) -> Unit,
    onDelete: (String) -> Unit,
    hideDialog: () -> Unit,
    removeCard: (String) -> Unit,
    onFundingClicked: () -> Unit
) {
    BaseScaffold(
        title = stringResource(id = WalletStringIds.walletTitle),
        showBackButton = true,
        onBackClick = { onBackArrowClicked() }
    ) { paddingValues ->

        Crossfade(targetState = state.apiState, label = "") { apiState ->
            when (apiState) {
                is Result.Error -> {
                    // Any Result.Error shows the error body, and its retry action calls the retry
                    // callback.
                    ErrorScreen(Modifier.padding(paddingValues)) { retry() }
                }

                Result.Loading -> {
                    // The empty body needs both conditions: with zero cards but fundingEnabled
                    // true, CardsScreen is still shown.
                    if (state.cards.isEmpty() && !state.fundingEnabled) {
                        EmptyScreen(
                            modifier = Modifier.padding(paddingValues),
                            title = stringResource(id = WalletStringIds.emptyScreenTitle),
                            content = stringResource(id = WalletStringIds.emptyScreenContent),
                            footnote = stringResource(id = WalletStringIds.emptyScreenFootnote),
                            imageRes = WalletDrawableIds.emptyScreenIllustration
                        )
                    } else {
                        // Scroll targets and the animateScroll flag come straight from state, and
                        // the click, edit and delete callbacks are forwarded unchanged.
                        CardsScreen(
                            modifier = Modifier
                                .padding(paddingValues)
                                .fillMaxSize(),
                            cards = state.cards,
                            fundingCards = state.fundingCards,
                            animateScroll = state.animateScroll,
                            indexToScroll = state.indexToScroll,
                            fundingIndexToScroll = state.fundingIndexToScroll,
                            fundingEnabled = state.fundingEnabled,
                            onFundingClicked = onFundingClicked,
                            onFundingCardClicked = onFundingCardClicked,
                            onEdit = onEdit,
                            onDelete = onDelete
                        )
                    }
                }

                Result.Success -> {
                    // The spinner is centred within the padded, full-size area.
                    Box(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                // Idle draws nothing, so only the scaffold and its title bar show.
                Result.Idle -> {}
            }

        }
    }
    // Copying the property into a local value lets the is-check smart-cast it, so cardId can be
    // read.
    val dialog = state.dialogStatus
    if (dialog is RemoveCardState.Visible) {
        // Dismissing calls hideDialog, and confirming passes the card id to removeCard. The dialog
        // stays open until the caller changes dialogStatus.
        RemoveCardDialog(
            cardId = dialog.cardId,
            dismiss = { hideDialog() },
            onConfirm = { removeCard(it) }
        )
    }
}
