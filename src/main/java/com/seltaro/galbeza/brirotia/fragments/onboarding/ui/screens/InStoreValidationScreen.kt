/*
 * Shows a store confirmation screen with the store's image and name, plus two full-width outline
 * buttons for choosing another store or continuing with BriroTia. The caller supplies the store
 * and every action as callbacks, and the screen keeps no state beyond its scroll position. The
 * body is an outer column split in two: a weighted, scrollable part holding the header and texts,
 * and a fixed button column under it. This split keeps the buttons visible while only the content
 * above them scrolls.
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
import androidx.compose.ui.unit.dp
import resources.AppDrawables
import app.brirotia.di.AppStrings
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components.ImageHeader
import com.seltaro.galbeza.store.model.Store

/**
 * Each callback defaults to an empty lambda, so the screen can be composed, for example in a
 * preview, without wiring any action; an unset button then does nothing when tapped.
 */
@Composable
fun InStoreValidationScreen(
    store: Store,
    onBackClick: () -> Unit = {},
    onSelectStoreClick: () -> Unit = {},
    onUseBriroTiaClick: () -> Unit = {},
) {
    // Wrapping the screen in LMTheme makes the MaterialTheme typography and colors read below come
    // from that theme rather than from whatever surrounds the caller.
    LMTheme {
        // The back action goes only to the scaffold; the paddingValues it passes to the content
        // are applied first on the outer column so nothing is drawn under the scaffold's bars.
        BaseScaffold(
            title = stringResource(AppStrings.inStoreValidationTitle),
            onBackClick = onBackClick,
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives this column whatever height is left after the button column
                // below is measured, so its height is bounded and verticalScroll can scroll it on
                // short screens while the buttons stay pinned.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The safe call passes null to ImageHeader when the store has no media,
                    // instead of throwing.
                    ImageHeader(store.media?.href)

                    // The 16dp top padding of this column adds to each child's own top padding, so
                    // the headline starts 32dp below the image.
                    Column(
                        modifier = Modifier.padding(top = Dimensions.space16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(AppStrings.inStoreValidationHeadline),
                            modifier = Modifier.padding(
                                start = Dimensions.space16,
                                top = Dimensions.space16,
                                end = Dimensions.space16
                            ),
                            style = MaterialTheme.typography.titleMedium
                        )

                        // The subtitle has only horizontal padding, so it sits directly under the
                        // headline with no added gap.
                        Text(
                            text = stringResource(AppStrings.inStoreValidationSubtitle),
                            modifier = Modifier.padding(horizontal = Dimensions.space16),
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                        )

                        // Padding is applied after the 72dp width, so the 16dp gap sits above a
                        // short 4dp bar instead of widening it.
                        HorizontalDivider(
                            modifier = Modifier
                                .width(72.dp)
                                .padding(top = Dimensions.space16),
                            thickness = 4.dp,
                            color = MaterialTheme.colorScheme.outline
                        )

                        // Unlike the texts above, this label is explicitly centered, so a long
                        // translation that wraps stays centered line by line.
                        Text(
                            text = stringResource(AppStrings.inStoreValidationStoreLabel),
                            modifier = Modifier.padding(
                                start = SpacingScale.dp24,
                                top = SpacingScale.dp24,
                                end = SpacingScale.dp24
                            ),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center
                        )

                        // toString() turns whatever type name has into the displayed text.
                        Text(
                            text = store.name.toString(),
                            fontSize = Dimensions.fontSize24,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }

                // This column sits outside the weighted part, so it keeps its natural height at
                // the bottom, and spacedBy adds 16dp between the buttons.
                Column(
                    modifier = Modifier.padding(Dimensions.space16),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.space16),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both buttons share the same full width, 48dp height and icon tint, and
                    // differ only in callback, label and start icon.
                    MozaicOutlineButton(
                        onClick = onSelectStoreClick,
                        text = stringResource(AppStrings.selectStoreButton),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimensions.space48),
                        iconSettings = IconSettings(
                            startIconRes = AppDrawables.selectStoreIcon,
                            tint = ContentColors.iconTint
                        )
                    )

                    // This button sends its tap only to onUseBriroTiaClick.
                    MozaicOutlineButton(
                        onClick = onUseBriroTiaClick,
                        text = stringResource(AppStrings.useBriroTiaButton),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimensions.space48),
                        iconSettings = IconSettings(
                            startIconRes = AppDrawables.useBriroTiaIcon,
                            tint = ContentColors.iconTint
                        )
                    )
                }
            }

        }
    }
}
