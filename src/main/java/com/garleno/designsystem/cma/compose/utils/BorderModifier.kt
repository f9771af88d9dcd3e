/*
 * Draws a Border around a component, behind its content. It draws one straight line for each edge
 * that is listed. Where a corner is rounded, it adds a quarter-circle arc. Stroke width and radius
 * are turned from dp into pixels using the current density, and each line and arc is centred on
 * the component's outer edge. Edges and corners are drawn independently, so the result depends on
 * how the two lists work together.
 */
package com.garleno.designsystem.cma.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun DynamicRowPreview() {
    LMTheme {

    }
}

/**
 * Uses composed so it can read LocalDensity. The returned Modifier is chained onto this one by
 * composed itself.
 */
fun Modifier.customBorder(
    border: Border
) = this.composed {
    val density = LocalDensity.current
    val strokeWidth = with(density) { border.strokeWidth.toPx() }
    val cornerRadius = with(density) { border.cornerRadius.toPx() }
    // The size comes from the draw scope on each draw, so the border follows resizes without
    // recomposing.
    Modifier.drawBehind {
        val width = size.width
        val height = size.height

        // Each line stops cornerRadius short of a rounded corner, leaving room for the arc. At a
        // square corner it runs strokeWidth/2 past the end, so two meeting lines cover the corner
        // fully. For example, with width 100, stroke 2, radius 8, TOP_START rounded and TOP_END
        // square, the top line runs from x=8 to x=101. A corner counts as rounded here whenever it
        // is in the list, even if the arc below is skipped.
        border.edges.forEach {
            when (it) {
                Border.Edge.TOP -> {
                    drawLine(
                        color = border.color,
                        start = Offset(
                            if (border.roundedCorners.contains(Border.Corner.TOP_START)) {
                                cornerRadius
                            } else {
                                -strokeWidth / 2
                            },
                            0f
                        ),
                        end = Offset(
                            if (border.roundedCorners.contains(Border.Corner.TOP_END)) {
                                (width - cornerRadius)
                            } else {
                                (width + strokeWidth / 2)
                            },
                            0f
                        ),
                        strokeWidth = strokeWidth
                    )
                }

                // This is the top-edge rule, applied at y = height with the two bottom corners.
                Border.Edge.BOTTOM -> {
                    drawLine(
                        color = border.color,
                        start = Offset(
                            if (border.roundedCorners.contains(Border.Corner.BOTTOM_START)) {
                                cornerRadius
                            } else {
                                -strokeWidth / 2
                            },
                            height
                        ),
                        end = Offset(
                            if (border.roundedCorners.contains(Border.Corner.BOTTOM_END)) {
                                (width - cornerRadius)
                            } else {
                                (width + strokeWidth / 2)
                            },
                            height
                        ),
                        strokeWidth = strokeWidth
                    )
                }

                // The line is drawn from bottom to top at x = 0. The bottom end is trimmed by
                // BOTTOM_START and the top end by TOP_START, following the same rule as the
                // horizontal lines.
                Border.Edge.START -> {
                    drawLine(
                        color = border.color,
                        start = Offset(
                            0f,
                            if (border.roundedCorners.contains(Border.Corner.BOTTOM_START)) {
                                (height - cornerRadius)
                            } else {
                                (height + strokeWidth / 2)
                            }
                        ),
                        end = Offset(
                            0f,
                            if (border.roundedCorners.contains(Border.Corner.TOP_START)) {
                                cornerRadius
                            } else {
                                -strokeWidth / 2
                            }
                        ),
                        strokeWidth = strokeWidth
                    )
                }

                // This is the start-edge rule, mirrored at x = width with the two end corners.
                Border.Edge.END -> {
                    drawLine(
                        color = border.color,
                        start = Offset(
                            width,
                            if (border.roundedCorners.contains(Border.Corner.BOTTOM_END)) {
                                (height - cornerRadius)
                            } else {
                                (height + strokeWidth / 2)
                            }
                        ),
                        end = Offset(
                            width,
                            if (border.roundedCorners.contains(Border.Corner.TOP_END)) {
                                cornerRadius
                            } else {
                                -strokeWidth / 2
                            }
                        ),
                        strokeWidth = strokeWidth
                    )
                }
            }
        }

        // Corners
        border.roundedCorners.forEach {
            // Compose measures angles clockwise from 3 o'clock. Each arc sits in a 2r × 2r box in
            // its corner and sweeps one 90° quadrant. Its stroke is centred on the curve, just as
            // the lines are centred on the edges.
            when (it) {
                Border.Corner.TOP_START -> {
                    // The arc is drawn only when both edges that meet at this corner are listed.
                    if (border.edges.containsAll(listOf(Border.Edge.TOP, Border.Edge.START))) {
                        drawArc(
                            color = border.color,
                            startAngle = 180f,
                            sweepAngle = 90f,
                            useCenter = false,
                            topLeft = Offset.Zero,
                            size = Size(cornerRadius * 2, cornerRadius * 2),
                            style = Stroke(strokeWidth)
                        )
                    }
                }

                Border.Corner.TOP_END -> {
                    // With width 100 and r 8, the box starts at (84, 0). The arc runs from the top
                    // at (92, 0) to the right side at (100, 8), which is where the end line's
                    // trimmed top begins.
                    if (border.edges.containsAll(listOf(Border.Edge.TOP, Border.Edge.END))) {
                        drawArc(
                            color = border.color,
                            startAngle = 270f,
                            sweepAngle = 90f,
                            useCenter = false,
                            topLeft = Offset(width - cornerRadius * 2, 0F),
                            size = Size(cornerRadius * 2, cornerRadius * 2),
                            style = Stroke(strokeWidth)
                        )
                    }
                }

                Border.Corner.BOTTOM_END -> {
                    if (border.edges.containsAll(listOf(Border.Edge.BOTTOM, Border.Edge.END))) {
                        // A start angle of 360° is the same as 0°, so this sweep runs from the
                        // right side down to the bottom of the box.
                        drawArc(
                            color = border.color,
                            startAngle = 360f,
                            sweepAngle = 90f,
                            useCenter = false,
                            topLeft = Offset(
                                width - cornerRadius * 2,
                                height - cornerRadius * 2
                            ),
                            size = Size(cornerRadius * 2, cornerRadius * 2),
                            style = Stroke(strokeWidth)
                        )
                    }
                }

                Border.Corner.BOTTOM_START -> {
                    if (border.edges.containsAll(listOf(Border.Edge.BOTTOM, Border.Edge.START))) {
                        // Sweeping from 90° to 180° goes from the bottom of the box to its left
                        // side. This joins the bottom line at x = r and the start line at y =
                        // height − r.
                        drawArc(
                            color = border.color,
                            startAngle = 90f,
                            sweepAngle = 90f,
                            useCenter = false,
                            topLeft = Offset(0F, height - cornerRadius * 2),
                            size = Size(cornerRadius * 2, cornerRadius * 2),
                            style = Stroke(strokeWidth)
                        )
                    }
                }
            }
        }
    }
}
