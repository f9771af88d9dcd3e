/*
 * Lays out a centred, full-width information block with an image from a drawable resource on top.
 * Below it come a bold dark heading, a bold green subheading, a thick green divider and a regular
 * neutral body line. All three strings default to empty, so an omitted one still renders as an
 * empty Text that keeps its place in the column. Only the image resource must be supplied.
 */
package com.garleno.designsystem.cma.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

@Composable
fun CmaInfoBlock(
    modifier: Modifier = Modifier,
    text1: String = "",
    text2: String = "",
    text3: String = "",
    @DrawableRes imageRes: Int) {

    // information
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With ContentScale.Fit and full width inside 16 dp side insets, the drawable is scaled to
        // the available width while keeping its aspect ratio.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .padding(start = Dimensions.space16, end = Dimensions.space16)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
        // This inner column sets no width, so it is as wide as its widest child. The bottom 16 dp
        // padding separates the block from whatever follows it.
        Column(
            modifier = Modifier
                .padding(start = Dimensions.space16, end = Dimensions.space16, bottom = Dimensions.space16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {


            // The copy keeps bodyLarge's size and line height and overrides only the colour,
            // weight and alignment. Centre alignment also centres wrapped lines.
            Text(
                text = text1,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().darkest,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            // Uses the same green c600 as the divider below, so the subheading and the line share
            // one accent colour.
            Text(
                text = text2,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ColorPalettes.greenPalette().c600,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            // Padding of 16 dp applies on all four sides, adding space above and below the 34 dp
            // height and insetting the line from the column edges.
            Divider(
                modifier = Modifier.padding(Dimensions.space16).height(34.dp),
                thickness = 4.dp,
                color = ColorPalettes.greenPalette().c600
            )

            // Normal weight and the lighter neutral c600 set the body text apart from the bold
            // heading above.
            Text(
                text = text3,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = ColorPalettes.neutralPalette().c600,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
