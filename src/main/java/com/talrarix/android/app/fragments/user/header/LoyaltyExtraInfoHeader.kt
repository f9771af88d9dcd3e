/*
 * Draws the loyalty header for a program the user already has: a green column that, when a program
 * is given, shows the card image, the optional title and one advantage row per description, then
 * an optional notification at the bottom. The private Advantage composable draws each of those
 * rows, taking only the description text. The two inputs are independent, so either block can
 * appear alone, and with both null only the empty padded background is drawn.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaNotification
import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

import app.injection.DrawableIds

/**
 * Header showing the loyalty program card, its title and advantages, and an optional notification below.
 */
@Composable
fun LoyaltyExtraInfoHeader(
    modifier: Modifier = Modifier,
    program: LoyaltyProgram?,
    notification: CmaNotificationState?
) {
    // Background is applied before padding, so the green color also fills the 16dp side and 32dp
    // top and bottom insets around the content.
    Column(
        modifier = modifier
            .background(ColorPalettes.greenPalette().backgroundColor())
            .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp32),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null program hides the image, the title and all advantages together, but a
        // notification can still be shown.
        if(program != null) {
            Image(
                modifier = Modifier.padding(bottom = SpacingScale.dp24),
                painter = painterResource(DrawableIds.loyaltyCard),
                contentDescription = null
            )
            // A null title drops the text along with its 8dp bottom gap, so the advantages sit
            // right under the card image.
            program.title?.let { title ->
                Text(
                    modifier = Modifier.padding(bottom = SpacingScale.dp8),
                    text = title,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = ColorPalettes.greenPalette().titleColor(),
                        fontSize = SpScale.sp14,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // Rows follow the order of the descriptions list, and an empty list draws no rows.
            program.descriptions.forEach { description ->
                Advantage(description.text)
            }
        }

        // The notification always comes last, with a 16dp gap above it.
        if(notification != null) {
            CmaNotification(
                modifier = Modifier.padding(top = SpacingScale.dp16),
                state = notification
            )
        }
    }
}

/**
 * One advantage line: an icon followed by the label.
 */
@Composable
private fun Advantage(label: String) {
    // The 8dp top padding on each row provides the spacing between consecutive advantages.
    Row(
        modifier = Modifier.padding(top = SpacingScale.dp8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        Icon(
            painter = painterResource(DrawableIds.advantageIcon),
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp32),
            tint = ColorPalettes.greenPalette().iconColor()
        )
        // weight(1f) gives the label all the width left after the 32dp icon and its 8dp start gap,
        // so long labels wrap instead of pushing the icon out.
        Text(
            modifier = Modifier
                .padding(start = SpacingScale.dp8)
                .weight(1f),
            text = label,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette().textColor(),
                fontSize = SpScale.sp14,
                fontWeight = FontWeight.Normal
            ),
            textAlign = TextAlign.Start
        )
    }
}

@Preview
@Composable
fun CardsScreenPreview() {

    // Both inputs are null here, so the preview shows only the empty green background.
    LMTheme(content = {
        LoyaltyExtraInfoHeader(
            program = null,
            notification = null
        )
    })

}
