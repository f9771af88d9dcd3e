/*
 * Draws the addresses screen inside a titled scaffold with a back action, choosing its body from
 * state.apiState and whether state.addresses is empty. The composable keeps no state of its own,
 * and every user action is handed upward through a callback. The bottom bar and the list body are
 * gated by the same condition, so the create button appears only alongside the list. Both create
 * paths pass an AddressCreationLocation, which lets the caller tell which control started the
 * request.
 */
package com.galbeza.lmfr.addresses.list.ui.screens

import app.address.Address
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.galbeza.lmfr.addresses.list.AddressesState
import com.galbeza.lmfr.addresses.list.ui.utils.AddressCreationLocation
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import resources.R
import app.result.Result

/**
 * Redraws whenever a new AddressesState is passed in; retrying, creating, updating, selecting and
 * navigating back are all left to the caller.
 */
@Composable
internal fun AddressesGraph(
    state: AddressesState,
    onRetryClicked: () -> Unit,
    onCreateAddressClicked: (AddressCreationLocation) -> Unit,
    onUpdateAddressClicked: (Address) -> Unit,
    onSelectAddressClicked: (String) -> Unit,
    onBackClicked: () -> Unit,
) {
    BaseScaffold(
        title = stringResource(R.string.addresses_title),
        onBackClick = onBackClicked,
        bottomBar = {

            if (state.apiState is Result.Loading && state.addresses.isNotEmpty()) {
                // Zero tonal elevation keeps the bar in the plain surface color rather than an
                // elevation-tinted one.
                BottomAppBar(
                    contentPadding = PaddingValues(SpacingScale.dp16),
                    containerColor = MaterialTheme.colorScheme.surface,
                    tonalElevation = 0.dp,
                ) {
                    // The ListScreen tag sets this request apart from the empty-state button,
                    // which sends EmptyScreen.
                    MozaicButton(
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalettes.greenPalette().primary,
                        text = stringResource(R.string.addresses_button_create),
                        iconSettings = IconSettings(
                            startIconRes = R.drawable.ui_ic_plus,
                            tint = Color.Unspecified,
                        ),
                        onClick = { onCreateAddressClicked(AddressCreationLocation.ListScreen) },
                    )
                }
            }
        },
        content = { contentPadding ->
            Crossfade(targetState = state.apiState, label = "") { apiState ->
                when {
                    // Branches read the lambda's apiState rather than state.apiState, so a frame
                    // that is fading out keeps its old branch; a value that matches no branch
                    // draws no body.
                    apiState == Result.Success -> {
                        Box(modifier = Modifier
                            .padding(contentPadding)
                            .fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                    // Any Error, whatever it carries, shows the error screen; its button only
                    // calls onRetryClicked, so reloading is up to the caller.
                    apiState is Result.Error -> {
                        ErrorScreen(
                            modifier = Modifier
                                .padding(contentPadding)
                                .fillMaxSize(),
                            onClick = onRetryClicked
                        )
                    }
                    apiState == Result.Loading -> {
                        // The bottom bar is hidden here because its condition also needs a
                        // non-empty list, so this screen's own button is the only create action.
                        if (state.addresses.isEmpty()) {
                            EmptyScreen(
                                modifier = Modifier
                                    .padding(contentPadding)
                                    .fillMaxSize(),
                                onClick = {
                                    onCreateAddressClicked(AddressCreationLocation.EmptyScreen)
                                },
                            )
                        } else {
                            // The list and display mode go through unchanged; update passes the
                            // whole Address, while select passes only a String.
                            AddressesScreen(
                                modifier = Modifier
                                    .padding(contentPadding)
                                    .fillMaxSize(),
                                addresses = state.addresses,
                                displayMode = state.displayMode,
                                onUpdateAddress = onUpdateAddressClicked,
                                onSelectAddress = onSelectAddressClicked,
                            )
                        }
                    }
                }
            }
        }
    )
}
