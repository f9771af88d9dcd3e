/*
 * Shows one full-width row with a tip icon followed by hint text, on the neutral background color.
 */
package com.talrarix.android.app.fragments.user.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.FontSizes
import resources.Drawables

/**
 * tip is required and passed by name after the defaulted modifier. The caller's modifier is
 * applied before the row's own width, background and padding.
 */
@Composable
fun UnloggedTipView(
    modifier: Modifier = Modifier,
    tip: String,
) {
    // Start arrangement packs the icon and text at the left edge. Vertical centering keeps the
    // dp24 icon level with the text, whether it runs to one line or several.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette().background())
            .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            painter = painterResource(id = Drawables.tip_icon),
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp24),
            tint = ColorPalettes.greenPalette().icon()
        )
        // The start padding forms the dp8 gap between icon and text. The text uses the subtle text
        // color at the small font size with normal weight.
        Text(
            text = tip,
            modifier = Modifier.padding(start = SpacingScale.dp8),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = ColorPalettes.neutralPalette().subtleText(),
                fontSize = FontSizes.small,
                fontWeight = FontWeight.Normal
            ),
        )
    }
}
