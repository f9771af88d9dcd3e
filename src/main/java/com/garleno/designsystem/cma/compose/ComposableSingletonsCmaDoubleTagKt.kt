package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
            // borderColor2, and every other colour comes from the warm palette.
            CmaDoubleTag(
                text1 = "Destockage",
                backgroundColor1 = ColorPalettes.warmPalette().tagColor(),
                borderColor1 = ColorPalettes.warmPalette().tagColor(),
                text2 = "- 20%",
                backgroundColor2 = ColorPalettes.warmPalette().tagColor(),
                textColor2 = ColorPalettes.warmPalette().tagColor(),
                borderColor2 = ColorPalettes.neutralPalette().tagAccentColor()
            )
            // This tag swaps the halves. "- 20%" comes first and takes the neutral accent as
            // borderColor1. The second half passes no background or text colour, so those fall back
            // to CmaDoubleTag's defaults.
            CmaDoubleTag(
                text1 = "- 20%",
                backgroundColor1 = ColorPalettes.warmPalette().tagColor(),
                textColor1 = ColorPalettes.warmPalette().tagColor(),
                borderColor1 = ColorPalettes.neutralPalette().tagAccentColor(),
                text2 = "fino al 26 giugno",
                borderColor2 = ColorPalettes.warmPalette().tagColor()
            )
        }
    }

    /**
     * Both tags get weight 1f, so they split the width left after the 8.dp gap evenly: (160 - 8) / 2 =
     * 76.dp each.
     */
    @JvmField
    var twoTagsRow: @Composable () -> Unit = {
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .width(160.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // fillMaxHeight makes each tag box as tall as the fixed 40.dp row, and
                // Alignment.Center centres its text in it.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Tag 1",
                        color = Color.Black
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Tag 2",
                        color = Color.Black
                    )
                }
            }
        }
}
