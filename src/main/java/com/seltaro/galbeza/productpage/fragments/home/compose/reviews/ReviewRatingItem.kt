/*
 * Shows an average rating as a yellow star icon, followed by the number and a smaller "/ 5"
 * suffix. The parts sit in one horizontally padded row. The icon is centred vertically, while the
 * two texts align on their shared baseline so the different font sizes line up. The number is
 * printed with Float.toString and no rounding.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.reviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

/**
 * The value is shown unrounded, so 4f appears as "4.0" and 3.6666667f keeps all its digits; any
 * rounding has to happen before the call.
 */
@Composable
fun ReviewRatingItem(averageRating: Float) {
    // alignByBaseline on both texts makes the emphasis-size number and the body-size suffix share
    // a baseline. The star, which has no baseline, is centred instead.
    Row(
        modifier = Modifier.padding(horizontal = Dimensions.space16),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Image(
                painter = IconCatalog.socialViewStarFullIcon().getPainter24dp(),
                contentDescription = null,
                modifier = Modifier.size(SpacingScale.dp24),
                colorFilter = ColorFilter.tint(ColorPalettes.yellowPalette.main)
            )
            Text(
                text = averageRating.toString(),
                modifier = Modifier.padding(start = SpacingScale.dp8).alignByBaseline(),
                color = ColorPalettes.neutralPalette.strong,
                fontSize = FontSizes.emphasis,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = "/ 5",
                modifier = Modifier.alignByBaseline(),
                color = ColorPalettes.neutralPalette.strong,
                fontSize = FontSizes.body,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 14.sp,
            )
        },
    )
}
