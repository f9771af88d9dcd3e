/*
 * Draws an information banner for the scan screen, with an icon beside a text block and a thin
 * vertical line drawn behind the text between them. The caller supplies the row's modifier, while
 * the inner spacing and colours are fixed. A preview renders the banner with its defaults.
 */
package com.seltaro.galbeza.brirotia.fragments.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.tech.core.extensions.dpToPxFloat
import resources.R

@Composable
fun ScanInfoBanner(modifier: Modifier = Modifier) {
    // Top alignment keeps the icon level with the first line of text when the text wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.i__cursor_click_regular),
            tint = ContentColors.Primary,
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp)
        )
        Text(
            text = stringResource(R.string.scan_info_banner_text),
            modifier = Modifier
                // Vertical separator line on the left edge of the text
                .drawBehind {
                    // The line runs at x = 0 from the top to the bottom of the measured area.
                    // Because the padding is applied after drawBehind, the line sits 16 dp left of
                    // the text.
                    drawLine(
                        color = ContentColors.Primary,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = 1.dpToPxFloat()
                    )
                }
                .padding(start = 16.dp),
            color = ContentColors.Primary
        )
    }
}

@Composable
@Preview
private fun ScanInfoBannerPreview() = ScanInfoBanner()
