/*
 * Draws the empty-reviews state as a centered column of an illustration, a title and description
 * pair, and a full-width outlined neutral button. The view keeps no state of its own. The caller's
 * click callback is passed straight to the button and is its only behaviour. Text comes from
 * string resources and colours from the shared palette, so both follow the app's resources and
 * theme.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.reviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.R

/**
 * Wraps the view in LMTheme so theme-dependent values resolve as they do in the app; the empty
 * lambda means a click does nothing here.
 */
@Composable
internal fun ReviewsEmptyViewPreview() {
    LMTheme {
        ReviewsEmptyView(
            onClickAction = {},
        )
    }
}

/**
 * Placeholder view displayed when the product has no reviews.
 *
 * Shows an illustration, textual information, and an action button.
 */
@Composable
internal fun ReviewsEmptyView(
    onClickAction: () -> Unit,
) {
    // The 16dp gap separates the three blocks, and CenterHorizontally centers each child,
    // including the narrower image and text group.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it and the text below carries the meaning.
        Image(
            modifier = Modifier.size(172.dp),
            painter = painterResource(id = R.drawable.illustration_reviews_empty),
            contentDescription = null,
        )

        // The nested column groups title and description with a tighter 8dp gap than the outer
        // 16dp, so they read as one unit.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        ) {
            // The title is smaller (14sp) than the description (16sp), so it stands out through
            // its semibold weight and heading colour.
            Text(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                text =  stringResource(id = R.string.reviews_empty_title),
                fontWeight = FontWeight.SemiBold,
                color = ColorPalettes.neutralPalette.headingColor,
                fontSize = SpScale.sp14,
            )

            Text(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                text = stringResource(id = R.string.reviews_empty_description),
                fontWeight = FontWeight.Normal,
                color = ColorPalettes.neutralPalette.bodyColor,
                fontSize = SpScale.sp16)
        }

        // The button spans the parent's width minus 16dp on each side, the same inset as the
        // texts, and hands clicks to the caller unchanged.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16),
            text = stringResource(id = R.string.reviews_empty_button),
            onClick = onClickAction,
            buttonSpecs = ButtonSpecs(
                buttonStyle = ButtonStyle.Neutral,
                buttonType = ButtonType.Outlined,
            ),
        )
    }
}
