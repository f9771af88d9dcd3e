/*
 * Builds the onboarding screen that asks for geolocation. A scaffold holds a back action and an
 * optional skip action, and its body holds a scrolling block followed by a request button pinned
 * at the bottom. The scrolling block shows the store image, headline, subtitle, divider and three
 * benefit rows. The screen keeps no state of its own: every action is a callback passed in by the
 * caller, and the store supplies only the image URL. While isLoading is true, a loader fades in
 * over the whole scaffold, and it fades out when the flag turns false.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components.ImageHeader
import com.seltaro.galbeza.store.model.Store

import app.brirotia.di.AppStrings
import resources.ResourceIcons

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import androidx.compose.animation.AnimatedVisibilityScope
import com.garleno.designsystem.cma.compose.CmaLoader

/**
 * Kept as a private top-level lambda with an AnimatedVisibilityScope receiver so that it can be
 * called directly inside the AnimatedVisibility content below, which runs in that scope. It draws
 * CmaLoader with no arguments.
 */
private val loadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  CmaLoader()
}

/**
 * Écran de demande de géolocalisation pour l'onboarding.
 */
@Composable
fun GeolocationScreen(
    store: Store?,
    isLoading: Boolean = false,
    isGeolocationStepMandatory: Boolean = false,
    onSkipClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onRequestGeolocation: () -> Unit = {},
) {
    LMTheme {
        // The Box stacks its children in order: the scaffold comes first and the loading overlay
        // last. The overlay therefore draws on top of the screen, and both share the same
        // full-size area.
        Box(modifier = Modifier.Companion.fillMaxSize()) {
            // In the body, the scrolling column gets weight(1f), so the bottom button column is
            // measured at its natural height and the scrolling part takes all remaining height.
            // That bounded height is what lets verticalScroll work, and it keeps the request
            // button pinned at the bottom however long the text grows. The scaffold's
            // paddingValues is applied before fillMaxSize so that the body stays clear of the
            // scaffold's own areas. The image URL is null whenever store or its media is null.
            BaseScaffold(
                title = stringResource(AppStrings.screenTitle),
                onBackClick = onBackClick,
                actions = {
                    if (!isGeolocationStepMandatory) {
                        // The skip action is shown only when the step is optional. With
                        // isGeolocationStepMandatory true, the actions slot renders nothing, and
                        // onSkipClick can't be triggered from this screen.
                        MozaicTextButton(
                            text = stringResource(AppStrings.skipButton),
                            onClick = onSkipClick,
                            buttonHeight = MozaicButtonSize.SMALL,
                        )
                    }
                },
            ) { paddingValues ->
                Column(
                    modifier =
                        Modifier
                            .Companion
                            .padding(paddingValues)
                            .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Header scrollable avec l'image et le titre
                    Column(
                        modifier = Modifier
                            .Companion
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Image du magasin
                        ImageHeader(imageUrl = store?.media?.href)

                        // Contenu sous l'image
                        Column(
                            modifier =
                                Modifier
                                    .Companion
                                    .padding(top = Dimensions.space16),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Title
                            Text(
                                text = stringResource(AppStrings.headline),
                                modifier =
                                    Modifier
                                        .Companion
                                        .padding(
                                            start = Dimensions.space16,
                                            end = Dimensions.space16,
                                            top = Dimensions.space16,
                                        ),
                                style = MaterialTheme.typography.titleMedium,
                            )

                            // Subtitle with an overridden font weight
                            Text(
                                text = stringResource(AppStrings.subtitle),
                                modifier =
                                    Modifier
                                        .Companion
                                        .padding(
                                            start = Dimensions.space16,
                                            end = Dimensions.space16,
                                        ),
                                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                            )

                            // Horizontal separator (width 72dp, thickness 4dp)
                            Divider(
                                modifier =
                                    Modifier
                                        .Companion
                                        .width(72.dp)
                                        .padding(top = SpacingScale.dp24),
                                thickness = 4.dp,
                                color = MaterialTheme.colorScheme.primary,
                            )
                        }

                        // This column starts 16dp below the divider block. That block is 28dp
                        // tall: its 24dp top padding sits inside the 72dp width, and only the last
                        // 4dp is painted in the primary color. The parent centers this column as a
                        // whole, while Alignment.Start keeps the heading and the rows flush left
                        // within it.
                        Column(
                            modifier = Modifier.padding(top = Dimensions.space16),
                            verticalArrangement =
                                Arrangement.spacedBy(
                                    SpacingScale.dp16,
                                ),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Section heading
                            Text(
                                text = stringResource(AppStrings.benefitsHeading),
                                fontSize = SpScale.sp18,
                                fontWeight = FontWeight.Bold,
                            )

                            // Each benefit row places the same tinted icon a SpacingScale.dp8 gap
                            // to the left of its text. Alignment.Top keeps the icon level with the
                            // first line when the text wraps.
                            Row(
                                horizontalArrangement =
                                    Arrangement.spacedBy(
                                        SpacingScale.dp8,
                                    ),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // contentDescription is null, so accessibility services read only
                                // the text beside the icon, which carries the meaning.
                                Icon(
                                    painter = painterResource(ResourceIcons.benefitIcon),
                                    contentDescription = null,
                                    tint = ContentColors.benefitIconTint,
                                )
                                // Uses titleMedium, the same style as the headline above, so the
                                // benefit texts and the headline match in size.
                                Text(
                                    text = stringResource(AppStrings.firstBenefit),
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                            // The second benefit repeats the first row's layout with a different
                            // string. A change to one row's spacing, icon or tint must be repeated
                            // in all three rows.
                            Row(
                                horizontalArrangement =
                                    Arrangement.spacedBy(
                                        SpacingScale.dp8,
                                    ),
                                verticalAlignment = Alignment.Top,
                            ) {
                                Icon(
                                    painter = painterResource(ResourceIcons.benefitIcon),
                                    contentDescription = null,
                                    tint = ContentColors.benefitIconTint,
                                )
                                Text(
                                    text = stringResource(AppStrings.secondBenefit),
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                            // The third and last benefit row; only its string differs from the two
                            // rows above.
                            Row(
                                horizontalArrangement =
                                    Arrangement.spacedBy(
                                        SpacingScale.dp8,
                                    ),
                                verticalAlignment = Alignment.Top,
                            ) {
                                Icon(
                                    painter = painterResource(ResourceIcons.benefitIcon),
                                    contentDescription = null,
                                    tint = ContentColors.benefitIconTint,
                                )
                                Text(
                                    text = stringResource(AppStrings.thirdBenefit),
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                        }
                    }

                    // Boutons fixes en bas
                    Column(
                        modifier =
                            Modifier
                                .Companion
                                .padding(Dimensions.space16),
                        verticalArrangement =
                            Arrangement.spacedBy(
                                Dimensions.space16,
                            ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Bouton de demande de géolocalisation
                        MozaicButton(
                            text = stringResource(AppStrings.requestGeolocationButton),
                            onClick = onRequestGeolocation,
                            modifier =
                                Modifier
                                    .Companion
                                    .fillMaxWidth()
                                    .height(Dimensions.space48),
                            iconSettings =
                                IconSettings(
                                    startIconRes = ResourceIcons.buttonIcon,
                                    tint = ContentColors.buttonIconTint,
                                ),
                        )
                    }
                }
            }

            // Overlay animé pour le chargement
            AnimatedVisibility(
                visible = isLoading,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Runs in the AnimatedVisibility scope, so the loader stays composed during
                // fadeOut. It is removed only after the exit animation finishes once isLoading
                // turns false.
                loadingContent()
            }
        }
    }
}

/**
 * Renders the screen in the IDE preview with only a named store. The defaults leave isLoading
 * false and the step optional, so the skip action shows and no loader covers the content.
 */
@Preview(showBackground = true)
@Composable
fun GeolocationScreenPreview() {
    // Every callback defaults to an empty lambda, so taps in an interactive preview do nothing.
    GeolocationScreen(
        store =
            Store(
                name = "My Store",
            ),
    )
}
