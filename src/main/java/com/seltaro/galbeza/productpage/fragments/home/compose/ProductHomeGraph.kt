/*
 * Renders the product home page inside a scaffold and crossfades between loading, content and
 * error screens based on state.apiState. The title appears only when the view model's showTitle
 * flag is set. The content screen receives the same view model and the scroll-finished callback.
 * Error states split on isUnpublished, which chooses a dedicated unpublished screen over the
 * generic retry screen.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.result.Result
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaGenericErrorScreen
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.productpage.fragments.home.compose.screen.ProductHomeScreen
import com.seltaro.galbeza.productpage.fragments.home.compose.screen.ProductHomeSkeleton
import com.seltaro.galbeza.productpage.fragments.home.compose.screen.ProductHomeUnpublishedScreen

@Composable
fun ProductHomeGraph(
    state: ProductHomeState,
    menu: @Composable RowScope.() -> Unit = {},
    onBackClick: () -> Unit,
    onScrollFinished: () -> Unit,
    onErrorRetry: () -> Unit,
    viewModel: ProductHomeViewModel
) {
    // showTitle is Compose mutable state, so flipping it recomposes the scaffold and swaps between
    // state.title and an empty title.
    BaseScaffold(
        title = if (viewModel.showTitle) state.title else "",
        titleMaxLines = 1,
        backgroundColor = ColorPalettes.neutralPalette().backgroundColor(),
        onBackClick = onBackClick,
        actions = menu,
    ) { paddingValues ->
        Crossfade(targetState = state.apiState, modifier = Modifier.padding(paddingValues), label = "") {
            // Loading and Success are matched by equality and Error by type; any other Result
            // value renders nothing inside the crossfade.
            when (it) {
                Result.Loading -> ProductHomeSkeleton()
                Result.Success -> ProductHomeScreen(state = state, viewModel = viewModel, onScrollFinished = onScrollFinished)
                is Result.Error -> {
                    // An unpublished product shows its own screen with no retry action. Otherwise
                    // the generic error screen calls onErrorRetry from its primary button.
                    if (state.isUnpublished) {
                        ProductHomeUnpublishedScreen()
                    } else {
                        CmaGenericErrorScreen(
                            onPrimaryActionClick = onErrorRetry
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
