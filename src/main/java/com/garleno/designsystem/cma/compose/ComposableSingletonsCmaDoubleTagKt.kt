package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * [Composable] lambdas of CmaDoubleTag.kt kept as singletons.
 */
object ComposableSingletonsCmaDoubleTagKt {
    /**
     * Lambda-1: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val doubleTagLambda: @Composable() (() -> Unit) = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(space = SpacingScale.dp12)
        ) {
            // The Column puts 12dp between the two tags. Here the neutral accent goes to
            // secondSore, and every other colour comes from the warm palette.
            CmaDoubleTag(
                firstLabel = "Destockage",
                firstBackgroundColor = ColorPalettes.warmPalette().tagColor(),
                firstSore = ColorPalettes.warmPalette().tagColor(),
                secondLabel = "- 20%",
                secondBackgroundColor = ColorPalettes.warmPalette().tagColor(),
                secondIcon = ColorPalettes.warmPalette().tagColor(),
                secondSore = ColorPalettes.neutralPalette().tagAccentColor()
            )
            // This tag swaps the halves. "- 20%" comes first and takes the neutral accent as
            // firstSore. The second half passes no background or text colour, so those fall back
            // to CmaDoubleTag's defaults.
            CmaDoubleTag(
                firstLabel = "- 20%",
                firstBackgroundColor = ColorPalettes.warmPalette().tagColor(),
                firstTextColor = ColorPalettes.warmPalette().tagColor(),
                firstSore = ColorPalettes.neutralPalette().tagAccentColor(),
                secondLabel = "fino al 26 giugno",
                secondSore = ColorPalettes.warmPalette().tagColor()
            )
        }
    }
}
