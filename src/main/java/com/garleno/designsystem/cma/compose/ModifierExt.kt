/*
 * Holds modifier extensions for conditional chaining, an animated double border, an edge fade and
 * a looping shimmer background. The stateful drawDoubleBorder feeds a DrawModifierBorderState into
 * one transition, reads each animated value from the specs and passes the plain values to the
 * drawing overload.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import kotlin.math.roundToInt

/**
 * Add conditional modifier.
 * First, check if condition is verified. Then apply modifier if true.
 */
fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier =
    if (condition) {
        // The lambda builds on a fresh Modifier, and the result is appended after this chain.
        then(modifier(Modifier))
    } else {
        this
    }

/**
 * draw double border in the shape in the parameters.
 * clip in shape to prevent the shape from expand.
 */
fun Modifier.drawDoubleBorder(
    state: DrawModifierBorderState,
    specs: CmaDoubleBorderSpecs = CmaDoubleBorderDefaults.specs(),
) = composed {
    // One transition keyed on state drives all five spec animations, so they move together when
    // the state changes.
    val animationSpecs = updateTransition(state, label = "animationSpecs")
    // Reading value during composition makes this element recompose on each animation frame.
    val outerLineColor = specs.animatedOuterLineColor(animationSpecs).value
    val innerLineColor = specs.animatedInnerLineColor(animationSpecs).value
    val outerLineWidth = specs.animatedOuterLineWidth(animationSpecs).value
    val innerLineWidth = specs.animatedInnerLineWidth(animationSpecs).value
    val backgroundColor = specs.animatedBackgroundColor(animationSpecs).value

    drawDoubleBorder(
        specs.shape,
        outerLineColor,
        innerLineColor,
        outerLineWidth,
        innerLineWidth,
        backgroundColor,
    )
}

fun Modifier.drawDoubleBorder(
    shape: Shape,
    outerLineColor: Color,
    innerLineColor: Color,
    outerLineWidth: Dp,
    innerLineWidth: Dp,
    backgroundColor: Color,
): Modifier = drawBehind {
    // The outline is rebuilt from the current draw size each time the border draws.
    val outline = shape.createOutline(size, layoutDirection, this)
    clip(shape)
    // Skipped only for exactly Transparent; other colors with zero alpha still draw.
    if (outerLineColor != Color.Transparent) {
        // The stroke is centered on the outline and the trailing clip cuts its outer half, so
        // doubling keeps the visible width equal: 2dp becomes a 4dp stroke with 2dp showing.
        drawOutline(
            outline,
            outerLineColor,
            style = Stroke(width = outerLineWidth.toPx() * 2),
        )
    }
    padding(outerLineWidth)
    clip(shape)
    // The fill covers the whole outline and comes before the inner stroke, so the inner line stays
    // on top.
    if (backgroundColor.alpha > 0) {
        drawOutline(outline, backgroundColor)
    }
    // Drawn on the same outline and centered, so only half of innerLineWidth survives the clip.
    drawOutline(
        outline,
        innerLineColor,
        style = Stroke(width = innerLineWidth.toPx()),
    )
}.clip(shape)

/**
 * Offscreen compositing makes DstIn mask only this layer's content instead of whatever lies
 * beneath it.
 */
fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps content where the brush is opaque and clears it where the brush alpha is
        // zero, so a gradient brush fades the edges.
        drawRect(brush, blendMode = BlendMode.DstIn)
    }

/**
 * delayOffset scales a 750 ms start offset: 0.5 gives 375 ms, so items with different offsets
 * pulse out of step.
 */
fun Modifier.shimmerEffect(delayOffset: Float): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "")
    val palette = ColorPalettes.neutralPalette
    // Moves linearly from shade100 to shade300 over 1500 ms, then reverses, forever.
    val color by transition.animateColor(
        initialValue = palette.shade100,
        targetValue = palette.shade300,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, delayMillis = 0, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset((750 * delayOffset).roundToInt()),
        ),
        label = "",
    )

    background(color)
}
