/*
 * Lays out the loyalty programs screen under a top bar whose navigation icon calls backPressed,
 * and crossfades its body whenever state.apiState changes. Callbacks pass straight through to the
 * error screen and program list. The screen holds no state itself, so every change must arrive as
 * a new LoyaltyProgramsState.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.result.Result
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaGenericErrorScreen
import com.garleno.designsystem.cma.compose.CmaScreenWithTopBar
import com.seltaro.galbeza.loyaltysubscription.ui.programs.components.ProgramListScreen
import loyaltysubscription.R

@Composable
fun LoyaltyProgramsScreen(
    state: LoyaltyProgramsState,
    backPressed: () -> Unit,
    onRetryClicked: () -> Unit,
    onProgramClicked: (String) -> Unit,
    onSubscribeClicked: () -> Unit,
) {
    CmaScreenWithTopBar(
        titleRes = R.string.loyalty_programs_title,
        navigationDrawableRes = R.drawable.ic_back,
        navigationPressed = backPressed
    ) { padding ->
        val modifier = Modifier
            .fillMaxSize()
            .padding(padding)
        Crossfade(
            targetState = state.apiState,
            label = ""
        ) { apiState ->
            if (apiState is Result.Error) {
                // The retry callback is wired to the error screen's primary button.
                CmaGenericErrorScreen(
                    modifier
                        .fillMaxSize(),
                    onPrimaryActionClick = onRetryClicked
                )
            } else if (apiState == Result.Loading) {
                ProgramListScreen(
                    programs = state.programs,
                    selectedProgramId = state.selectedProgramId,
                    canSubscribe = state.needsSubscription(),
                    modifier = modifier,
                    onProgramClicked = onProgramClicked,
                    onSubscribeClicked = onSubscribeClicked
                )
            } else if (apiState == Result.Success) {
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(ColorPalettes.neutralPalette().background),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
