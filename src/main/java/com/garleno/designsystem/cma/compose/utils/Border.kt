/*
 * Describes how a component's outline looks: its colour, stroke width, corner radius, which edges
 * are drawn and which corners are rounded. The drawing code takes an instance and reads these
 * values. The class has hand-written equals, hashCode and toString, so two instances with the same
 * values count as equal.
 */
package com.garleno.designsystem.cma.compose.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * By default all four edges are drawn, with a 1 dp stroke in the neutral border colour. The corner
 * radius defaults to 0 dp, so the corners listed as rounded still look square.
 */
class Border(
    val color: Color = ColorPalettes.neutralPalette().border,
    val strokeWidth: Dp = BorderWidths.dp1,
    val cornerRadius: Dp = 0.dp,
    val edges: List<Edge> = listOf(Edge.START, Edge.TOP, Edge.END, Edge.BOTTOM),
    val roundedCorners: List<Corner> = listOf(
        Corner.TOP_START,
        Corner.TOP_END,
        Corner.BOTTOM_END,
        Corner.BOTTOM_START
    )
) {
    enum class Edge { START, TOP, END, BOTTOM }
    enum class Corner { TOP_START, TOP_END, BOTTOM_END, BOTTOM_START }

    /**
     * Compares all five properties. The two lists are compared in order, so listOf(TOP, START) and
     * listOf(START, TOP) are not equal, even though they draw the same outline.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Border) return false

        if (color != other.color) return false
        if (strokeWidth != other.strokeWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (edges != other.edges) return false
        if (roundedCorners != other.roundedCorners) return false

        return true
    }

    /**
     * Mixes the same five properties that equals compares, multiplying by 31 at each step, so
     * equal borders always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + edges.hashCode()
        result = 31 * result + roundedCorners.hashCode()
        return result
    }

    override fun toString(): String {
        return "Border(color=$color, strokeWidth=$strokeWidth, cornerRadius=$cornerRadius, edges=$edges, roundedCorners=$roundedCorners)"
    }
}
