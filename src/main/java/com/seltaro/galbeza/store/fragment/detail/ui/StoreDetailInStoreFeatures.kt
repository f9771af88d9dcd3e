/*
 * Renders a titled, outlined list of in-store feature rows for a store detail screen. The public
 * composable draws an optional bold heading and a fixed 16dp gap. It then draws a rounded bordered
 * column with one private row per item and a border-thin divider between consecutive rows. Each
 * row is clickable as a whole and forwards the tap to its item's optional handler. A preview shows
 * three icon-less sample items inside the app theme.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.InStoreBlockItem
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

/**
 * Lays out one item as an optional leading icon, a weighted text column and a trailing arrow, all
 * centered vertically.
 */
@Composable
private fun StoreDetailInStoreFeatureRowView(
    modifier: Modifier = Modifier,
    line: InStoreBlockItem,
    onClick: () -> Unit
) {
    // Green is used only for the icon's circular badge, while the neutral palette supplies the
    // surface, text and arrow colors.
    val green = ColorPalettes.green
    val palette = ColorPalettes.neutral

    // The background and clickable come before padding, so the tappable area and ripple cover the
    // whole padded row, not just its content.
    Row(
        modifier = modifier
            .background(palette.surface)
            .clickable(onClick = { onClick() })
            .padding(
                vertical = if (line.description.isNotNullOrBlank()) SpacingScale.dp16 else SpacingScale.dp16,
                horizontal = SpacingScale.dp16,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // A null icon emits no leading column at all, so the text then starts right after the
        // row's own horizontal padding.
        line.icon?.let {

            Column(
                modifier = Modifier.padding(vertical = SpacingScale.dp16)
            ) {
                // The 8dp padding is applied after the circular background, so the green circle is
                // larger than the glyph. The null description marks the icon as decorative.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .background(color = green.primary, shape = CircleShape)
                        .padding(SpacingScale.dp8),
                    tint = ContentColors.onPrimary
                )
            }
        }

        // Taking weight(1f) gives the text all width left after the icon and the fixed 20dp arrow,
        // which keeps the arrow pinned to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = SpacingScale.dp16
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is capped at two lines with an ellipsis, while the description below has
            // no line limit, so a long description makes the row taller.
            Text(
                text = line.title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.Normal,
                ),
                color = palette.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Only null skips this text; a blank description still emits an empty Text, because
            // the let checks for null only.
            line.description?.let { description ->
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = FontSizes.small,
                        fontWeight = FontWeight.Normal,
                    ),
                    color = palette.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // This arrow is purely decorative; the tap is handled by the clickable on the whole row.
        Icon(
            painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
            contentDescription = null,
            tint = palette.onSurface,
            modifier = Modifier.size(SpacingScale.dp20)
        )
    }
}

/**
 * An empty list still draws the heading, the spacer and an empty bordered column.
 */
@Composable
fun StoreDetailInStoreFeatures(
    title: String? = null,
    inStoreFeaturesList: List<InStoreBlockItem>
) {

    // The outline and the dividers share one width and color, so the dividers look like part of
    // the border.
    val borderWidth = BorderWidths.dp1
    val palette = ColorPalettes.neutral
    val borderColor = palette.outline

    Column {
        title?.let {
            Text(
                text = it,
                color = palette.onSurface,
                fontSize = FontSizes.large,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(horizontal = SpacingScale.dp16)
            )

        }

        // The spacer is emitted even when the title is null, so the bordered box always starts
        // 16dp lower.
        Spacer(Modifier.height(SpacingScale.dp16))

        Column(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .border(
                    BorderStroke(borderWidth, borderColor),
                    RoundedCornerShape(CompactSpacings.dp4)
                )
        ) {
            // When an item's onClick is null, the row still shows a ripple on tap but the lambda
            // does nothing.
            inStoreFeaturesList.forEachIndexed { index, line ->
                StoreDetailInStoreFeatureRowView(
                    modifier = Modifier,
                    line = line,
                    onClick = { line.onClick?.invoke() }
                )
                // For example, with three items lastIndex is 2, so dividers follow indexes 0 and 1
                // only and the outer border closes the bottom.
                if (index != inStoreFeaturesList.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(borderWidth)
                            .background(borderColor)
                    )
                }
            }
        }
    }

}

/**
 * The sample items have no icons, so the preview shows only the text columns and arrows.
 */
@Preview(showBackground = true)
@Composable
private fun StoreDetailInStoreFeaturesPreview() {LMTheme {
    val features = listOf(
        InStoreBlockItem(
            icon = null,
            title = "Design document",
            description = "Marketing",
            onClick = {}
        ),
        InStoreBlockItem(
            icon = null,
            title = "Transcribing call to text",
            description = "Sales",
            onClick = {}
        ),
        InStoreBlockItem(
            icon = null,
            title = "Report on first quarter costs",
            description = "Operations",
            onClick = {}
        ),
    )
    StoreDetailInStoreFeatures(
        title = "Section Title",
        inStoreFeaturesList = features
    )
}
}
