/*
 * Builds a Compose shape from a fixed path drawn in a 46 by 54 box and stretched to the requested
 * size. createOutline divides the size by that box, passes the path string through scalePathData
 * to rewrite every number, then parses the result into a Path for a generic outline. The scaling
 * works on the text, so the path is rebuilt and re-parsed on every outline request.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.regex.Matcher
import java.util.regex.Pattern

class PinShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val actualWidth = Width
        val actualHeight = Height
        // Example: a 92 by 108 size gives scales 2 and 2, doubling every coordinate.
        val scaleX = size.width / actualWidth
        val scaleY = size.height / actualHeight
        val pathData =
            "M23,0C10.578,0.011 0.511,10.078 0.5,22.5C0.5,33.74 18.13,50.15 21.67,53.33C22.037,53.654 22.51,53.832 23,53.83C23.491,53.829 23.964,53.647 24.33,53.32C27.87,50.15 45.5,33.74 45.5,22.5C45.489,10.078 35.422,0.011 23,0Z"
        val scaledPathData = scalePathData(pathData, scaleX, scaleY)

        return Outline.Generic(
            PathParser()
                .parsePathString(scaledPathData)
                .toPath()
        )
    }

    /** Scales every number of the path data, alternating between the x and y scale. */
    fun scalePathData(pathData: String, scaleX: Float, scaleY: Float): String {
        // Only unsigned numbers match, so letters and commas stay put; each command here takes x,y
        // pairs, so even positions are x.
        val matcher: Matcher = Pattern.compile("[0-9]+[.]?([0-9]+)?").matcher(pathData)
        val buffer = StringBuffer()
        var index = 0
        while (matcher.find()) {
            val match = matcher.group().toFloat()
            val scaledValue =
                if (index % 2 == 0) match * scaleX
                else match * scaleY
            matcher.appendReplacement(buffer, scaledValue.toString())
            index++
        }
        matcher.appendTail(buffer)
        return buffer.toString()
    }

    companion object {
        private const val Width = 46f
        private const val Height = 54f
    }
}
