/*
 * Draws the orders tab in Compose from each OrdersState that OrdersPresenter publishes. A themed
 * scaffold with a collapsing medium top bar wraps content chosen by state.apiState: a spinner
 * while loading, the order list on success, and a refresh button on error. User input goes back to
 * the presenter. Tapping an order calls openOrderDetails, and refresh calls reloadOrders. That
 * restarts the load cycle, and the resulting states come back through renderState. The back arrow
 * hands off to the hosting activity's back handling.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResources
import resources.ColorResources
import app.result.Result
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

/**
 * Hilt requires this annotation to inject dependencies into the fragment.
 */
@AndroidEntryPoint
class OrdersFragment : Hilt_OrdersFragment<OrdersState, OrdersPresenter>() {

    /**
     * Called for each new OrdersState. Loading, Success and Error each draw their own content,
     * and any other apiState draws nothing.
     */
    @Composable
    override fun renderState(state: OrdersState) {
        LMTheme {
            // The scaffold passes innerPadding into content, and every branch applies it so
            // nothing is drawn under the top bar. With ExitUntilCollapsed, the medium bar shrinks
            // as the content scrolls.
            BaseScaffold(
                title = stringResource(StringResources.orders),
                topAppBarKind = TopAppBarKind.MediumTopAppBar,
                scrollBehaviorKind = ScrollBehaviorKind.ExitUntilCollapsedScrollBehavior,
                backgroundColor = ColorPalettes.neutralPalette().brightest,
                onBackClick = { activity?.onBackPressed() },
                content = { innerPadding ->
                    when (val apiState = state.apiState) {
                        is Result.Loading -> {
                            // The box fills the padded area so the spinner can be centered in the
                            // space below the bar.
                            Box(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .fillMaxSize()
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.align(Alignment.Center),
                                    color = colorResource(id = ColorResources.colorPrimary)
                                )
                            }
                        }
                        is Result.Success -> {
                            // If orderList is null even though apiState is Success, this branch
                            // draws nothing and only the empty scaffold shows.
                            state.orderList?.let {
                                OrdersScreen(
                                    modifier = Modifier
                                        .padding(innerPadding)
                                        .fillMaxSize(),
                                    orderList = it,
                                    onClick = { order -> presenter.openOrderDetails(order) }
                                )
                            }
                        }
                        is Result.Error -> {
                            // The error branch shows no message from Result.Error, only a retry
                            // control centered in the padded area.
                            Box(modifier = Modifier
                                .padding(innerPadding)
                                .fillMaxSize()) {
                                // Refresh calls reloadOrders, which sets Loading first, so the
                                // spinner replaces this button on the next render.
                                MozaicButton(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = stringResource(StringResources.refresh),
                                    onClick = { presenter.reloadOrders() },
                                )
                            }
                        }
                        else -> {}
                    }
                }
            )
        }
    }
}
