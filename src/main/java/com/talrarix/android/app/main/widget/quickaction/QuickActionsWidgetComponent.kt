/*
 * Renders a strip of up to three tappable shortcuts (favorites, orders, receipts), each drawn as a
 * tinted icon in a circular card above a centered label. QuickActionsWidgetComponent lays out a
 * padded row between two dividers and builds each shortcut through QuickActionItem, handing over
 * the caller's click lambda unchanged. The favorites item appears only when isWishlistVisible is
 * true, while orders and receipts always show. The previews render with fixed resource ids and
 * no-op click handlers.
 */
package com.talrarix.android.app.main.widget.quickaction

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.injection.DrawableIds
import app.injection.StringIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf

@Composable
fun QuickActionItem(
    @StringRes itemLabelId: Int,
    @DrawableRes itemIconId: Int,
    onClickAction: () -> Unit,
) {
    // Remembered so the same source survives recomposition; with indication set to null, a tap
    // gives no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // The fixed 110.dp width here and on the label keeps every item equally wide, so a long label
    // wraps to at most two lines and then ends in an ellipsis instead of widening the item.
    Column(
        modifier = Modifier
            .width(110.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClickAction() },
            ),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 48dp circle with no elevation holds the icon, padded by space8; the tint recolors the
        // drawable to one neutral color while keeping its alpha.
        Card(
            modifier = Modifier
                .size(SpacingScale.dp48),
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = ColorPalettes.greenPalette.color23,
            ),
            elevation = CardDefaults.cardElevationOf(0.dp),
        ) {
            Image(
                painter = painterResource(itemIconId),
                contentDescription = "",
                modifier = Modifier.padding(Dimensions.space8),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    color = ColorPalettes.neutralPalette.color34,
                ),
            )
        }
        Text(
            text = stringResource(itemLabelId),
            modifier = Modifier
                .padding(top = Dimensions.space8)
                .width(110.dp),
            color = ColorPalettes.neutralPalette.color41,
            fontSize = FontSizes.label,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Preview
@Composable
fun QuickActionItemPreview() {
    QuickActionItem(
        itemLabelId = StringIds.itemLabel,
        itemIconId = DrawableIds.itemIcon,
        onClickAction = { },
    )
}

@Composable
fun QuickActionsWidgetComponent(
    isWishlistVisible: Boolean,
    onClickFavoritesAction: () -> Unit,
    onClickOrdersAction: () -> Unit,
    onClickReceiptsAction: () -> Unit,
) {
    // The dividers above and below frame the row, and the asymmetric padding leaves more space
    // under it than over it.
    Column {
        CmaDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.space16,
                    top = SpacingScale.dp24,
                    end = Dimensions.space16,
                    bottom = Dimensions.space32,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Hiding favorites leaves spacer, orders, spacer, receipts, so orders no longer sits
            // at the start edge but after a leading gap.
            if (isWishlistVisible) {
                QuickActionItem(
                    itemLabelId = StringIds.favoritesLabel,
                    itemIconId = DrawableIds.itemIcon,
                    onClickAction = onClickFavoritesAction,
                )
            }
            // The two equal-weight spacers absorb all leftover width, so SpaceBetween has nothing
            // left to distribute. For example, a 360dp inner width with three 110dp items leaves
            // 30dp, giving each spacer 15dp; with favorites hidden, 140dp remains and each spacer
            // gets 70dp.
            Spacer(Modifier.weight(1f))
            QuickActionItem(
                itemLabelId = StringIds.ordersLabel,
                itemIconId = DrawableIds.ordersIcon,
                onClickAction = onClickOrdersAction,
            )
            Spacer(Modifier.weight(1f))
            QuickActionItem(
                itemLabelId = StringIds.receiptsLabel,
                itemIconId = DrawableIds.receiptsIcon,
                onClickAction = onClickReceiptsAction,
            )
        }
        CmaDivider()
    }
}

@Preview
@Composable
fun QuickActionsWidgetComponentPreview() {
    // Passes isWishlistVisible as true so the preview shows all three items.
    QuickActionsWidgetComponent(
        isWishlistVisible = true,
        onClickFavoritesAction = { },
        onClickOrdersAction = { },
        onClickReceiptsAction = { },
    )
}
