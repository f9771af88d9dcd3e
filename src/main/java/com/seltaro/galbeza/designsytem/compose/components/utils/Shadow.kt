package com.seltaro.galbeza.designsytem.compose.components.utils

import androidx.compose.foundation.background
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Runs top to bottom, from fully transparent to black at alpha 0x14 (20 of 255, about 8%).
 */
internal val defaultShadowGradient =
    Brush.verticalGradient(
        colors =
            listOf(
                Color(0x00000000),
                Color(0x14000000),
            ),
    )

/**
 * Draws a shadow as a transparent [Divider] filled with a gradient.
 *
 * @param shadowGradient Brush to apply on the Shadow
 * @param height Height of the Shadow
 */
@Composable
fun Shadow(
    modifier: Modifier = Modifier,
    height: Dp = 8.dp,
    shadowGradient: Brush = defaultShadowGradient,
) = Divider(modifier = modifier.background(shadowGradient), thickness = height, color = Color.Transparent)
