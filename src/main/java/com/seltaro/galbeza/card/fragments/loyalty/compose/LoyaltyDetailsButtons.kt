/*
 * Builds the tappable rows of a loyalty details page. The upgrade, barcode, cancellation and terms
 * buttons each pass a fixed label resource, icon and optional tint to LoyaltyPageButton. That
 * shared builder draws a row with a leading icon, a centered label and a trailing chevron, then
 * adds a separator right after it. A preview shows several of the buttons inside the app theme.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import an.DrawableResources
import di.Drawables
import di.StringRes

@Composable
fun LoyaltyUpgradeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    LoyaltyPageButton(
        modifier = modifier,
        onClick = onClick,
        title = StringRes.upgrade,
        drawable = Drawables.upgrade_icon,
    )
}

@Composable
fun LoyaltyBarcodeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    LoyaltyPageButton(
        modifier = modifier,
        onClick = onClick,
        title = StringRes.barcode,
        drawable = Drawables.barcode_icon,
    )
}

@Composable
fun LoyaltyCancellationButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Cancellation and terms override the default green icon tint with neutral color41, the same
    // color used for the label and chevron.
    LoyaltyPageButton(
        modifier = modifier,
        onClick = onClick,
        title = StringRes.cancellation,
        drawable = Drawables.cancel_icon,
        drawableColor = ColorPalettes.neutralPalette().color41
    )
}

@Composable
fun LoyaltyTermsButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    LoyaltyPageButton(
        modifier = modifier,
        onClick = onClick,
        title = StringRes.terms,
        drawable = Drawables.terms_icon,
        drawableColor = ColorPalettes.neutralPalette().color41
    )
}

/**
 * The title and drawable are resource ids that are resolved with stringResource and
 * painterResource, so they must point to existing resources. Only the leading icon's tint can be
 * changed; the background, label and chevron colors are fixed.
 */
@Composable
fun LoyaltyPageButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: Int,
    drawable: Int,
    drawableColor: Color = ColorPalettes.greenPalette().color23
) {
    // Background and clickable come before padding, so both the color and the touch area cover the
    // horizontal 16dp inset as well as the content.
    Column(
        modifier = modifier
            .background(ColorPalettes.neutralPalette().color34)
            .clickable { onClick() }
            .padding(horizontal = SpacingScale.dp16)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(drawable),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = SpacingScale.dp20)
                    .size(size = SpacingScale.dp32),
                tint = drawableColor
            )

            // weight(1F) gives the label all the width left between the two icons, which keeps the
            // chevron pinned to the end of the row.
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .weight(1F)
                    .padding(horizontal = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette().color41,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelLarge.copy(
                    fontSize = FontSizeScale.label,
                    fontWeight = FontWeight.Medium
                )
            )

            Icon(
                painter = painterResource(DrawableResources.chevron_right),
                contentDescription = null,
                modifier = Modifier.size(SpacingScale.dp24),
                tint = ColorPalettes.neutralPalette().color41
            )
        }
    }

    // The separator is emitted after the Column in the caller's layout, so the caller's modifier
    // does not affect it.
    LoyaltyDetailsSeparator()
}

@Composable
@PreviewLightDark
fun LoyaltyButtonsPreview() {
    LMTheme {
        Column {
            LoyaltyCancellationButton {}
            LoyaltyUpgradeButton {}
            LoyaltyBarcodeButton {}
        }
    }
}
