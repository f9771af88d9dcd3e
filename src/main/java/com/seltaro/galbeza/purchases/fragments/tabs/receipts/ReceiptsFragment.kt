/*
 * Renders the receipts tab in Compose from a ReceiptsState, choosing the body from the state's
 * main API result and forwarding user actions to the presenter. The scaffold supplies a medium top
 * bar that collapses on scroll, and back handling. Its padding values are applied to each body so
 * content starts below the bar. A separate paging result lets a next-page load show a spinner over
 * the list without removing it.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.tech_compose.mvp.base.FragmentComposeMVP
import dagger.hilt.android.AndroidEntryPoint
import resources.ColorResources
import resources.StringResources
import app.result.Result

@AndroidEntryPoint
class ReceiptsFragment : Hilt_ReceiptsFragment<ReceiptsState, ReceiptsPresenter>(), ReceiptsView {
    @Composable
    override fun Content(state: ReceiptsState) {
        BaseScaffold(
            title = stringResource(StringResources.purchases_header),
            topAppBarKind = TopAppBarKind.MediumTopAppBar,
            scrollBehaviorKind = ScrollBehaviorKind.ExitUntilCollapsedScrollBehavior,
            backgroundColor =
                ColorPalettes.neutralPalette().containerColor(),
            onBackClick = { activity?.onBackPressed() },
        ) { paddingValues ->
            when (state.apiState) {
                is Result.Loading -> {
                    // While the first load runs, only a full-screen centred spinner is drawn and
                    // no list exists yet.
                    Box(
                        modifier = Modifier.Companion.padding(paddingValues).fillMaxSize(),
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Companion.Center),
                            color = colorResource(ColorResources.teal_profond),
                        )
                    }
                }

                is Result.Error -> {
                    Box(
                        modifier = Modifier.Companion.padding(paddingValues).fillMaxSize(),
                    ) {
                        // On error this button is the whole body, and its click calls
                        // reloadReceipts so the user can retry from here.
                        MozaicButton(
                            text = stringResource(StringResources.start_shopping),
                            onClick = { presenter.reloadReceipts() },
                            modifier = Modifier.Companion.align(Alignment.Companion.Center)
                        )
                    }
                }

                is Result.Success -> {
                    Box(
                        modifier = Modifier.Companion.padding(paddingValues),
                    ) {
                        // Callbacks only forward to the presenter. A receipt click passes just the
                        // receipt's id, and reaching the end of the list asks the presenter to
                        // load more, with canPaginate handed to the screen alongside.
                        ReceiptsScreen(
                            modifier = Modifier.Companion.fillMaxSize(),
                            isBrirotiaBannerVisible = state.isBrirotiaBannerVisible,
                            canPaginate = state.canPaginate,
                            receipts = state.receipts,
                            onReachedEndOfList = { presenter.onLoadMore() },
                            onBrirotiaBannerClick = { presenter.openBrirotiaHistory() },
                            onReceiptClick = { receipt -> presenter.openReceiptDetails(receipt.id) },
                            onLoyaltyClick = { presenter.checkLoyaltyProgram() }
                        )
                        // The paging spinner is drawn after the list in the same Box, so it sits
                        // centred on top of the receipts. It disappears as soon as the paging
                        // result leaves Loading, whether that ends in success or error.
                        if (state.pagingApiState is Result.Loading) {
                            CircularProgressIndicator(
                                modifier = Modifier.Companion.align(Alignment.Companion.Center),
                                color = colorResource(ColorResources.teal_profond),
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
