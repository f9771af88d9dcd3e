/*
 * Renders a product card with a picture, name, prices and availability badge, plus an optional
 * button that asks for the product's label to blink. The button moves through CmaButtonState
 * values. It starts as Normal, which is enabled only when the store is open, the badge is SUCCESS
 * and there are coordinates. It becomes Empty while the suspend request runs, then either Progress
 * for the returned duration or Normal again if the result is NaN. When the Progress animation ends
 * it returns to Normal. While the state is Progress, the card body is swapped for a Lottie
 * animation sized to the height measured from the default row.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.Radius
import cloud.talrarix.designsystem.compose.theme.Spacing
import cloud.talrarix.designsystem.compose.theme.TextSizes
import cloud.talrarix.designsystem.compose.theme.ThemeColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garleno.designsystem.cma.compose.CmaButtonState
import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.compose.CmaProgressButton
import com.garleno.designsystem.cma.specificcomponents.CmaPreviewPicture
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.navigation.productonmap.model.Coordinate
import kotlinx.coroutines.launch
import resources.R

/**
 * The suppression covers the AnimatedContent lambda below, which reads cmaButtonState directly
 * instead of its target-state parameter. requestProductLabelBlink returns a duration that becomes
 * the Progress length, and NaN means no blink; its default returns 0f, which gives a zero-length
 * Progress.
 */
@SuppressLint("UnusedContentLambdaTargetStateParameter")
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun CmaProductLocationFeature(
    modifier: Modifier = Modifier,
    productId: String?,
    imageHref: String,
    productName: String,
    discountedPrice: String? = null,
    priceUnit: String? = null,
    initialPrice: String? = null,
    badgeText: String,
    badgeState: CmaCardBadgeState,
    coordinates: List<Coordinate> = emptyList(),
    isUserLogged: Boolean = false,
    isStoreOpenedNow: Boolean = false,
    onClickAction: () -> Unit = {},
    hasBlinkingFeature: Boolean = false,
    requestProductLabelBlink: suspend (String, String) -> Float = { _: String, _: String -> 0f },
    launchSignIn: () -> Unit = {},
) {
    // Used to convert the default row's measured pixel height into dp for the animation.
    val density = LocalDensity.current
    val startIcon = IconCatalog.navigationDisplayBlinkIcon().getPainter()
    val textProgress = stringResource(R.string.blink_product_label)
    // Keyed on the three inputs so enablement is recomputed when any one changes. All three must
    // hold: an open store with a SUCCESS badge but an empty coordinate list still yields a
    // disabled button.
    val stateWhenButtonIsNormal by remember(isStoreOpenedNow, badgeState, coordinates) {
        mutableStateOf(
            CmaButtonState.Normal(
                iconPainter = startIcon,
                label = textProgress,
                enabled = isStoreOpenedNow &&
                        badgeState == CmaCardBadgeState.SUCCESS &&
                        coordinates.isNotEmpty(),
            )
        )
    }
    // Tied to this composition, so requests launched from the button are cancelled when the card
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Label passed to the Progress state; the Normal state uses textProgress.
    val textNormal = stringResource(R.string.blinking_product_label)
    // Keyed on stateWhenButtonIsNormal, so any change to the store, badge or coordinates resets
    // the button to Normal. This drops an in-flight Empty (loading) or a Progress state.
    var cmaButtonState by remember(stateWhenButtonIsNormal) {
        mutableStateOf<CmaButtonState>(stateWhenButtonIsNormal)
    }

    val imageVector = AnimatedImageVector.animatedVectorResource(R.drawable.avd_blink)
    // atEnd turns true as soon as the state becomes Progress, so the blink vector plays toward its
    // end frame and reverses once the state leaves Progress.
    val painter = rememberAnimatedVectorPainter(imageVector, atEnd = cmaButtonState is CmaButtonState.Progress)

    // Clipping before the background, border and clickable keeps the click indication inside the
    // rounded card. A tap anywhere on the card, outside the button, calls onClickAction.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Radius.card))
            .background(
                color = ThemeColors.palette.cardBackground,
                shape = RoundedCornerShape(Radius.card)
            )
            .border(
                border = BorderStroke(BorderWidths.card, ThemeColors.palette.cardBorder),
                shape = RoundedCornerShape(Radius.card)
            )
            .clickable {
                onClickAction()
            }
            .padding(Spacing.cardPadding),
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.cardPadding)
        ) {
            // Starts at 0.dp and is filled in when the default row is laid out. Because the state
            // begins as Normal, the row is measured before any Progress animation reuses the
            // value.
            var heightOfDefaultLayout by remember {
                mutableStateOf(0.dp)
            }
            // The content switches only between "in Progress" and "not in Progress". Empty and
            // Normal both show the default row.
            AnimatedContent(
                targetState = cmaButtonState is CmaButtonState.Progress,
                modifier = Modifier.height(IntrinsicSize.Min),
                label = "",
            ) {
                // Each content instance of AnimatedContent remembers its own composition.
                // animateLottieCompositionAsState plays it once from 0 to 1 after it loads.
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset("Blink.json"))
                val progress by animateLottieCompositionAsState(composition)
                // The row also returns once playback reaches 1f, even if the button is still in
                // Progress with a longer duration.
                if (cmaButtonState is CmaButtonState.Progress && progress < 1f) {
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                            .height(heightOfDefaultLayout)
                            .fillMaxWidth(),
                    )
                } else {
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Max)
                            // Remembers the content height so the animation takes the same place
                            .onGloballyPositioned {
                                // For example, 300 px at density 2.0 becomes 150.dp.
                                heightOfDefaultLayout = with(density) { it.size.height.toDp() }
                            },
                        horizontalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The cache key is derived from the href, so "a.jpg" is cached under
                        // "a.jpg_placeholder".
                        CmaPreviewPicture(
                            href = imageHref, size = Spacing.pictureSize, memoryCacheKey = imageHref + "_placeholder"
                        )
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.spacedBy(Spacing.textSpacing)
                        ) {
                            // Setting minLines and maxLines to 2 gives every card the same title
                            // height. Short names leave a blank second line, and long ones are cut
                            // with an ellipsis.
                            Text(
                                text = productName,
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = TextSizes.titleFontSize,
                                textAlign = TextAlign.Left,
                                lineHeight = TextSizes.titleLineHeight,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                minLines = 2,
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(Spacing.priceSpacing),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Each price part is drawn only when it is neither null nor empty.
                                // The parts align by baseline so texts of different sizes share
                                // one text line.
                                if (!discountedPrice.isNullOrEmpty()) {
                                    Text(
                                        text = discountedPrice,
                                        modifier = Modifier.alignByBaseline(),
                                        fontSize = TextSizes.priceFontSize,
                                        fontWeight = FontWeight.Light,
                                        textAlign = TextAlign.Left,
                                        lineHeight = TextSizes.priceLineHeight,
                                    )
                                }
                                if (!priceUnit.isNullOrEmpty()) {
                                    Text(
                                        text = priceUnit,
                                        modifier = Modifier.alignByBaseline(),
                                        fontSize = TextSizes.priceFontSize,
                                        fontWeight = FontWeight.Light,
                                        textAlign = TextAlign.Left,
                                        lineHeight = TextSizes.priceLineHeight,
                                    )
                                }
                                // This check uses isNotNullOrBlank, so a whitespace-only initial
                                // price is skipped, whereas the two texts above are skipped only
                                // when null or empty. The old price is shown struck through in the
                                // crossed-price colour.
                                initialPrice.takeIf { it.isNotNullOrBlank() }?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier.alignByBaseline(),
                                        textAlign = TextAlign.Left,
                                        style = MaterialTheme.typography.bodyMedium.copy(
                                            color = ThemeColors.palette.crossedPrice,
                                            textDecoration = TextDecoration.LineThrough,
                                        ),
                                    )
                                }
                            }
                            // The badge text and its state are independent inputs, but only a
                            // SUCCESS state can enable the button.
                            CmaCardBadge(text = badgeText, badgeState = badgeState)
                        }
                    }
                }
            }

            // The button exists only with the feature flag on and a non-null productId. The
            // smart-cast productId is what the request receives.
            if (hasBlinkingFeature && productId != null) {
                // When the user is not logged in, a tap only launches sign-in and the state is
                // left as it is. onAnimationEnd resets to the Normal state remembered for the
                // current inputs.
                CmaProgressButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    status = cmaButtonState,
                    onClick = {
                        if (!isUserLogged) launchSignIn()
                        else coroutineScope.launch {
                            // Empty (the disabled loading state) is shown while the suspend request runs. The request is
                            // launched in the composition's scope, so it is cancelled if this
                            // composable leaves the composition.
                            cmaButtonState = CmaButtonState.Empty
                            // The returned value is used as the Progress length in milliseconds;
                            // for example, 3000f shows the blinking state for three seconds before
                            // onAnimationEnd resets it.
                            val progress = requestProductLabelBlink(productId, productName)
                            // NaN is the only result that skips Progress. Any other value,
                            // including 0f or a negative one, is passed to Progress unchanged.
                            cmaButtonState = if (progress.isNaN()) {
                                stateWhenButtonIsNormal
                            } else {
                                CmaButtonState.Progress(
                                    iconPainter = painter, label = textNormal, durationInMillis = progress
                                )
                            }
                        }
                    },
                    onAnimationEnd = {
                        cmaButtonState = stateWhenButtonIsNormal
                    },
                )
            }
        }
    }
}

/**
 * With store-closed and empty-coordinate defaults and an UNAVAILABLE badge, the preview shows the
 * button disabled. The blank href exercises the picture's empty-image path.
 */
@Preview
@Composable
fun CmaProductLocationFeaturePreview() {
    CmaProductLocationFeature(
        productId = "123",
        imageHref = "",
        productName = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa...",
        discountedPrice = "400.99 €",
        priceUnit = "/ m2",
        initialPrice = "400.99 €",
        badgeText = "Indisponible",
        badgeState = CmaCardBadgeState.UNAVAILABLE,
        hasBlinkingFeature = true
    )
}
