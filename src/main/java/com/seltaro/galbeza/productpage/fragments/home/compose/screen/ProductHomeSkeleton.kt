/*
 * Draws a loading placeholder for the product home screen: a fixed stack of grey blocks, each
 * wrapped in the design system's shimmerEffect modifier, laid out in a padded column with 16 dp
 * gaps. Each block takes a delayOffset that climbs by ANIMATION_DELAY_TIME_INCREMENT_ONE in
 * top-to-bottom order, from 0 on the first block to 0.9 on the last. The composable takes no
 * parameters and reads no state, so every call produces the same layout. A preview wraps it in
 * LMTheme so the shimmer and spacing render with the app theme.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.shimmerEffect
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Step between consecutive placeholders' delayOffset values. A block's offset is its index times
 * this value; for example, the fourth block (index 3) gets 3 * 0.1 = 0.3.
 */
private const val ANIMATION_DELAY_TIME_INCREMENT_ONE = 0.1f

/**
 * The body is a single expression, and the outer Column holds all ten placeholders. Adding or
 * reordering a block means renumbering the delayOffset multipliers below it to keep the 0.1 steps
 * in order.
 */
@Composable
fun ProductHomeSkeleton() =
    BoxWithConstraints {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            horizontalAlignment = Alignment.Start,
        ) {
            // Inner group that centres its two blocks horizontally. Its own vertical padding adds
            // to the outer column's 16 dp spacing.
            Column(
                modifier = Modifier.padding(vertical = SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // fillMaxHeight takes the height on offer, and aspectRatio(1f) then sets the width
                // to match, giving a square block.
                Box(
                    modifier =
                        Modifier
                            .shimmerEffect(
                                delayOffset = 0 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                            ).fillMaxHeight()
                            .aspectRatio(1f)
                            .clipToBounds(),
                )
                // A short 96 x 8 dp bar centred under the square, with the second offset: 1 * 0.1
                // = 0.1.
                Box(
                    modifier =
                        Modifier
                            .shimmerEffect(
                                delayOffset = 1 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                            ).width(SpacingScale.dp96)
                            .height(SpacingScale.dp8)
                            .clipToBounds(),
                )
            }
            // Full-width 24 dp bar with offset 0.2. It sits directly in the outer column, so it
            // left-aligns.
            Box(
                modifier =
                    Modifier
                        .shimmerEffect(
                            delayOffset = 2 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                        ).fillMaxWidth()
                        .height(SpacingScale.dp24)
                        .clipToBounds(),
            )
            // Paired lines spaced 8 dp apart, tighter than the outer 16 dp. The two blocks carry
            // offsets 0.3 and 0.4.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier =
                        Modifier
                            .shimmerEffect(
                                delayOffset = 3 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                            ).height(SpacingScale.dp16)
                            .width(SpacingScale.dp96)
                            .clipToBounds(),
                )

                Box(
                    modifier =
                        Modifier
                            .shimmerEffect(
                                delayOffset = 4 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                            ).height(SpacingScale.dp20)
                            .fillMaxWidth()
                            .clipToBounds(),
                )
            }
            // A 200 dp wide bar with offset 5 * 0.1 = 0.5, followed by a 128 dp bar with offset
            // 0.6.
            Box(
                modifier =
                    Modifier
                        .shimmerEffect(
                            delayOffset = 5 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                        ).height(SpacingScale.dp20)
                        .width(SpacingScale.dp200)
                        .clipToBounds(),
            )
            Box(
                modifier =
                    Modifier
                        .shimmerEffect(
                            delayOffset = 6 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                        ).height(SpacingScale.dp16)
                        .width(SpacingScale.dp128)
                        .clipToBounds(),
            )
            // Second tight pair, an 80 dp bar over a 128 dp bar, with offsets 0.7 and 0.8.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier =
                        Modifier
                            .shimmerEffect(
                                delayOffset = 7 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                            ).height(SpacingScale.dp24)
                            .width(SpacingScale.dp80)
                            .clipToBounds(),
                )
                Box(
                    modifier =
                        Modifier
                            .shimmerEffect(
                                delayOffset = 8 * ANIMATION_DELAY_TIME_INCREMENT_ONE,
                            ).height(SpacingScale.dp32)
                            .width(SpacingScale.dp128)
                            .clipToBounds(),
                )
            }
            // Written as a literal rather than a multiple of the constant. At 0.9f it equals 9 *
            // 0.1, the next step after the pair above.
            Box(
                modifier =
                    Modifier
                        .shimmerEffect(
                            delayOffset = 0.9f,
                        ).height(SpacingScale.dp16)
                        .width(SpacingScale.dp200)
                        .clipToBounds(),
            )
        }
    }

/**
 * Preview entry point. LMTheme supplies the theme that the skeleton's design-system pieces are
 * drawn under.
 */
@Composable
@Preview
fun ProductHomeSkeletonPreview() {
    LMTheme {
        ProductHomeSkeleton()
    }
}
