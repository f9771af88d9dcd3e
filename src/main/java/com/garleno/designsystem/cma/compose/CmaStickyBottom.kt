/*
 * Places content over a panel whose visible top edge is a bordered strip with rounded corners. The
 * panel is painted in a draw-behind pass, so it takes the box's size and sits beneath the children
 * without changing layout. A filled rounded rectangle is drawn first, then an outline with the
 * same geometry. Both are one border width wider than the box on each side and one corner radius
 * taller, which pushes the side edges and bottom corners past the bounds.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Preview
@Composable
private fun CmaStickyBottomPreview() {
    LMTheme {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            CmaStickyBottom(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .align(Alignment.BottomCenter)
            ) {

            }
        }
    }
}

@Composable
fun CmaStickyBottom(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // This is the composition's density, which the draw lambda uses to convert dp tokens into
    // pixels.
    val localDensity = LocalDensity.current
    Box(
        modifier = modifier.drawBehind {
            val borderWidth = with(localDensity) { BorderWidths.dp1.toPx() }
            val cornerRadius = with(localDensity) { SpacingScale.dp8.toPx() }
            // Rounded panel wider and taller than the bounds, so only its top corners show
            drawRoundRect(
                /* color = */ ColorPalettes.neutralPalette().surfaceColor(),
                /* topLeft = */ Offset(-1 * borderWidth, borderWidth / 2),
                /* size = */ Size(
                    /* width = */ this.size.width + borderWidth * 2,
                    /* height = */ this.size.height + cornerRadius
                ),
                /* cornerRadius = */ CornerRadius(cornerRadius)
            )
            // The outline is drawn after the fill so it lies on top of it. A stroke is centered on
            // its path, so with a 2px border the top line sits at y=1 and covers y=0 to 2, fully
            // inside the box.
            drawRoundRect(
                /* color = */ ColorPalettes.neutralPalette().borderColor(),
                /* topLeft = */ Offset(-1 * borderWidth, borderWidth / 2),
                /* size = */ Size(
                    /* width = */ this.size.width + borderWidth * 2,
                    /* height = */ this.size.height + cornerRadius
                ),
                /* cornerRadius = */ CornerRadius(cornerRadius),
                /* style = */ Stroke(borderWidth),
            )
        }
    ) {
        // Children are drawn over the panel. The box adds no padding, so content starts at the top
        // edge and can cover the border unless the caller pads it.
        content()
    }
}
