/*
 * Draws the empty-wishlist state as a full-width column: a square illustration, a headline title
 * and a muted subtitle, followed by an optional action that sits below a flexible spacer and a
 * divider. The caller supplies the texts and the action slot. The preview shows the screen with a
 * single button inside LMTheme.
 */
package com.seltaro.galbeza.wishlist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.resources3.DrawableRes
import app.resources3.StringRes
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun EmptyWishlistScreen(
    title: String,
    subtitle: String,
    action: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) keeps the image square at the column width, and a null
        // contentDescription marks it as decorative for accessibility services.
        Image(
            painter = painterResource(DrawableRes.emptyWishlistIllustration),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .padding(
                    horizontal = SpacingScale.dp16,
                    vertical = SpacingScale.dp56,
                ),
        )

        // Because the text fills the width, the column's horizontal centering does not shift it,
        // and line alignment comes from Text itself.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16),
            lineHeight = SpScale.sp23,
            style = ADSTypography.typography.headlineSmall,
        )

        // The subtitle is padded by 16 on every side, unlike the title's horizontal-only padding,
        // which leaves space between the two texts.
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
            color = ColorPalettes.neutralPalette.color23,
            lineHeight = SpScale.sp23,
            style = ADSTypography.typography.bodyMedium,
        )

        // The weighted spacer takes whatever height the parent's constraints leave, which pushes
        // the divider and the action to the bottom.
        Spacer(modifier = Modifier.weight(1F))

        // With no action, neither the divider nor the action is drawn.
        action?.let {
            CmaDivider()
            it()
        }
    }
}

@Preview
@Composable
fun EmptyWishlistScreenPreview() {
    LMTheme {
        EmptyWishlistScreen(
            title = stringResource(StringRes.emptyWishlistTitle),
            subtitle = stringResource(StringRes.emptyWishlistSubtitle),
            action = {
                MozaicButton(
                    text = stringResource(StringRes.emptyWishlistAction),
                    onClick = {},
                )
            },
        )
    }
}
