/*
 * Wraps the Material 3 Text with a fixed one-line, ellipsis layout and passes on only a few style
 * arguments.
 */
package com.seltaro.galbeza.designsytem.compose.components.utils

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * One line of text in the given style; what doesn't fit the width ends with an ellipsis.
 */
@Composable
fun ResponsiveText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
) {
    // Unspecified colour and font size, and a null weight or decoration, leave those values to
    // Text's own defaults from the current theme and text style.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
