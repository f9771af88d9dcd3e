/*
 * Shows a screen telling the user that a feature can't be used for the given store, with the
 * store's image and name and a button to leave. BaseScaffold supplies the title bar and the back
 * action. Below it, a weighted column scrolls the header and texts, and a fixed column holds the
 * leave button at the bottom. The screen keeps no state of its own: both actions are callbacks
 * from the caller, and the store is only read.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components.ImageHeader
import com.seltaro.galbeza.store.model.Store

import app.brirotia.di.AppStrings

/**
 * Both callbacks default to no-ops, so a caller that passes only the store, as the preview does,
 * gets buttons that do nothing when tapped.
 */
@Composable
fun UnavailableFeatureScreen(
    store: Store,
    onBackClick: () -> Unit = {},
    onLeaveBriroTiaClick: () -> Unit = {},
) {
    LMTheme {
        // The scaffold's content lambda receives the padding taken by its bars, and the outer
        // column applies it so the content is not drawn underneath them.
        BaseScaffold(
            title = stringResource(AppStrings.unavailableFeatureScreenTitle),
            onBackClick = onBackClick
        ) { contentPadding ->
            Column(modifier = Modifier.padding(contentPadding).fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // weight(1f) gives this scrolling column only the height left after the button
                // column is measured. The button therefore stays pinned at the bottom while long
                // content scrolls; without the weight, the scroll column could take the full
                // height and push the button off screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When the store has no media, the safe call passes null as the image URL
                    // instead of throwing.
                    ImageHeader(
                        imageUrl = store.media?.href
                    )
                    Column(
                        modifier = Modifier.padding(top = Dimensions.space16),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(AppStrings.unavailableFeatureTitle),
                            modifier = Modifier.padding(
                                start = Dimensions.space16,
                                end = Dimensions.space16,
                                top = Dimensions.space16
                            ),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            text = stringResource(AppStrings.unavailableFeatureSubtitle),
                            modifier = Modifier
                                .padding(start = Dimensions.space16, end = Dimensions.space16),
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                        )
                        // width is applied before padding, so the 16dp top gap comes out of the
                        // 72dp-wide box and the visible result is a short 4dp bar set below the
                        // subtitle.
                        HorizontalDivider(
                            modifier
                                = Modifier
                                .width(72.dp)
                                .padding(top = Dimensions.space16),
                            thickness = 4.dp,
                            color = MaterialTheme.colorScheme.outlineVariant
                        )
                        // This label uses SpacingScale values and centred text, while the texts
                        // above use Dimensions spacing.
                        Text(
                            text = stringResource(AppStrings.unavailableFeatureStoreLabel),
                            modifier = Modifier.padding(start = SpacingScale.dp24, end = SpacingScale.dp24, top = SpacingScale.dp24),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // Shows the store's name as text through toString, with no extra padding.
                        Text(
                            text = store.name.toString(),
                            fontSize = Dimensions.fontSize24,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // This column sits outside the scroll area, so the leave action stays visible at
                // any content length.
                Column(
                    modifier = Modifier.padding(Dimensions.space16),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.space16)
                ) {
                    MozaicButton(
                        text = stringResource(AppStrings.leaveBriroTia),
                        onClick = onLeaveBriroTiaClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimensions.space48)

                    )

                }
            }
        }
    }
}

@Preview
@Composable
fun UnavailableFeatureScreenPreview() {
    // Only the name is set here, so media is left at its default and the header gets whatever URL
    // that default yields.
    UnavailableFeatureScreen(
        store = Store(name = "My Store")
    )
}
