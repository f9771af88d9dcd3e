/*
 * Draws one clickable row: a store icon on a tinted circle, a title and subtitle stacked in the
 * middle, and a trailing right arrow. The whole row sends its taps to onFindInStoreClick, which
 * defaults to an empty lambda, so callers may omit it. Both icons pass null content descriptions,
 * leaving the two text lines to carry the row's meaning.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.resources3.StringRes

@Composable
internal fun WishlistInstoreItem(onFindInStoreClick: () -> Unit = {}) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .clickable {
                onFindInStoreClick()
            }
            .padding(all = SpacingScale.dp16)
    ) {
        Icon(
            tint = ColorPalettes.greenPalette.color28,
            painter = IconCatalog.storeMapIcon()
                .getDp32(),
            contentDescription = null,
            modifier = Modifier
                .background(
                    shape = androidx.compose.foundation.shape.CircleShape,
                    color = ColorPalettes.greenPalette.color12
                )
                .padding(all = SpacingScale.dp8)
        )
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = SpacingScale.dp16)
        ) {
            Text(
                text = stringResource(StringRes.findInStoreTitle),
                color = ColorPalettes.neutralPalette.color41,
                fontSize = FontSizeScale.titleSize
            )
            Text(
                text = stringResource(StringRes.findInStoreSubtitle),
                color = ColorPalettes.neutralPalette.color23,
                fontSize = FontSizeScale.bodySize
            )
        }
        Icon(
            tint = ColorPalettes.neutralPalette.color41,
            painter = IconCatalog.navigationArrowArrowRightIcon()
                .getPainter(),
            contentDescription = null
        )
    }
}

/**
 * The preview relies on the default empty click handler.
 */
@Composable
@Preview
private fun WishlistInstoreItemPreview() {
    WishlistInstoreItem()
}
