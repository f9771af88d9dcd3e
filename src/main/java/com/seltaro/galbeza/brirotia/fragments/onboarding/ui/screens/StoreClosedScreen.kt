/*
 * Shows a screen saying a store is closed, inside the app theme and a base scaffold whose title
 * and back action come from here. A scrollable column stacks the store's header image, a localized
 * closed message and subtitle, a short divider, the store name and its schedule. All content comes
 * from the one Store passed in. Back navigation is handed to the caller through onBackClick.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components.ImageHeader
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components.StoreSchedule
import com.seltaro.galbeza.store.model.Store

import app.brirotia.di.AppStrings

/**
 * The default onBackClick is an empty lambda, so the back button does nothing unless the caller
 * passes a handler.
 */
@Composable
fun StoreClosedScreen(
    store: Store,
    onBackClick: () -> Unit = {}
){
    // The theme wraps everything, so the MaterialTheme typography and colors read further down
    // come from it.
    LMTheme {
        BaseScaffold(
            title = stringResource(AppStrings.store_closed_title),
            onBackClick = onBackClick,
        ){paddingValues ->

            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives this column all the height left in the outer column. That
                // bounded height is what lets verticalScroll scroll content taller than the screen
                // instead of stretching without limit.
                Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // store.media may be null, and then the safe call passes a null imageUrl
                        // to ImageHeader.
                        ImageHeader(imageUrl = store.media?.href)
                        Column(
                            modifier = Modifier
                                .padding(top = Dimensions.space16),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Only this message gets top padding. The subtitle below sits right
                            // under it, with the same 16 side padding.
                            Text(
                                text = stringResource(AppStrings.store_closed_message),
                                modifier = Modifier
                                    .padding(start = Dimensions.space16, top = Dimensions.space16, end=Dimensions.space16),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            Text(
                                text = stringResource(AppStrings.store_closed_subtitle),
                                modifier = Modifier
                                    .padding(start = Dimensions.space16, end=Dimensions.space16),
                                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
                            )
                            // The width is fixed at 72dp before the padding is applied, so the 16
                            // top padding is taken from that box and the 4dp line sits below the
                            // gap.
                            Divider(
                                modifier = Modifier
                                    .width(72.dp)
                                    .padding(top = Dimensions.space16),
                                thickness = 4.dp,
                                color = MaterialTheme.colorScheme.outline,
                            )
                            // Unlike the messages above, the name has no side padding and uses a
                            // fixed font size and weight instead of a typography style.
                            Text(
                                text = store.name.toString(),
                                fontSize = Dimensions.fontSize24,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // StoreSchedule gets the whole Store and works out what to show from
                            // it.
                            StoreSchedule(
                                store = store
                            )
                        }
                    }
            }
        }
    }
}
