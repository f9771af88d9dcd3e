/*
 * Draws a full-width banner with an image cropped to fill the whole box, behind a text column on
 * the left half. The column stacks a bold title, a short divider and a normal-weight description,
 * with 16dp spacers between them. All three parameters are resource ids that are resolved during
 * composition through painterResource and stringResource, so each must point to a drawable or
 * string resource as expected. The defaults come from Drawables and Strings, and the preview
 * passes other ids.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.di.providers.DrawableIds
import app.di.providers.StringIds
import cloud.talrarix.designsystem.compose.theme.ADSTypography as AppFonts
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import resources.Drawables
import resources.Strings

/**
 * Banner with a background image, a title and a description
 */
@Composable
fun SwitchCountryBanner(
    image: Int = Drawables.switchCountryBanner,
    title: Int = Strings.switchCountryBannerLabel,
    description: Int = Strings.switchCountryBannerSubtitle
) {
    // IntrinsicSize.Max makes the box measure its children's maximum intrinsic heights and take
    // the largest, so the image's fillMaxSize and the column's fillMaxHeight resolve against that
    // finite height rather than an unbounded one.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.Center
    ) {
        //Banner Image
        Image(
            painter = painterResource(id = image),
            contentDescription = null,  //description picture accessibility
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        //Text
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight()
                .padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp32,
                    bottom = SpacingScale.dp32
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title fills the column width, which is half the banner minus the 16dp start
            // padding, so long titles wrap inside the left half instead of running across the
            // image.
            Text(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth(),
                color = ContentColors.textColor,
                fontSize = SpScale.sp23,
                fontFamily = AppFonts.fontFamily,
                fontWeight = FontWeight.Bold,
            )
            // Equal 16dp gaps above and below the divider keep it centred between title and
            // description.
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
            // The divider has a fixed 64dp width and does not follow the column width, so it stays
            // the same length whatever the text length is.
            Divider(
                modifier = Modifier.width(SpacingScale.dp64),
                thickness = SpacingScale.dp4,
                color = ContentColors.dividerColor
            )
            // Matches the spacer above the divider.
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
            // Same width and colour as the title, but smaller and with normal weight, so it reads
            // as secondary text.
            Text(
                text = stringResource(description),
                modifier = Modifier.fillMaxWidth(),
                color = ContentColors.textColor,
                fontFamily = AppFonts.fontFamily,
                fontSize = SpScale.sp16,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

/**
 * Renders the banner with ids from the DI providers instead of the default resources.
 */
@Preview
@Composable
private fun SwitchCountryBannerPreview() {
    // All three arguments are overridden here, so the defaults are not shown in the preview.
    SwitchCountryBanner(
        image = DrawableIds.drawableA,
        title = StringIds.stringLabelJ,
        description = StringIds.stringLabelK
    )
}
