/*
 * Two clickable list rows, a large one and a small one, each laid out as a caller-supplied leading
 * icon, a text area and a fixed trailing icon from Icons. The large row has a minimum height and
 * grows to fit an optional title and subtitle stacked in a column. The small row has a fixed
 * height and shows a required title on one line, cut off with an ellipsis. Each row has a preview
 * that draws it inside LMTheme within red-bordered boxes, so its bounds are visible.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.LineHeightScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import icons.Icons

/**
 * minHeight is a floor, not a cap: the row grows past it when the title or subtitle wraps. If
 * title and subTitle are both null, the text column is empty and only the two icons show.
 */
@Composable
fun CmaListItemLarge(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: String? = null,
    subTitle: String? = null,
    minHeight: Dp = SpacingScale.dp80,
    onClick: () -> Unit,
) {

    // The caller's modifier comes first, so its constraints wrap everything else. defaultMinSize
    // sits before padding, so the 16dp padding counts inside minHeight (80dp gives 48dp of content
    // height). clickable sits before padding, so the whole padded area reacts to touch.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
            .clickable(onClick = onClick)
            .padding(SpacingScale.dp16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        icon()

        // weight(1f) gives the column all width left over after the two icons, which pins the
        // trailing icon to the end. The text has no maxLines, so it wraps and makes the row
        // taller.
        Column(
            modifier = Modifier.weight(1f)
                .padding(start = SpacingScale.dp16, end = SpacingScale.dp4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            title?.let {
                Text(
                    text = it,
                    style = ADSTypography.typography.titleStyle
                )
            }

            // copy keeps every other bodyStyle attribute and only replaces the colour.
            subTitle?.let {
                Text(
                    text = it,
                    style = ADSTypography.typography.bodyStyle
                        .copy(color = ColorPalettes.neutralPalette.color23)
                )
            }

        }

        // The null contentDescription leaves this icon out of accessibility. The leading icon is
        // the caller's to describe.
        Icon(
            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
            tint = ColorPalettes.neutralPalette.color41,
            contentDescription = null
        )

    }

}

@Composable
@Preview(showBackground = true, device = "id:uxReferenceTabletPortraitDevice")
private fun CmaListItemLargePreview() {
    LMTheme {

        Column(
            modifier = Modifier.padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The red border only shows where the item's edges are in the preview.
            Box(modifier = Modifier.border(1.dp, Color.Red)) {

                CmaListItemLarge(
                    icon = {
                        Icon(
                            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
                            contentDescription = "Théma zone extérieur"
                        )
                    },
                    title = "Theme zone extérieur",
                    onClick = {}
                )

            }

            Box(
                modifier = Modifier
                    .padding(top = SpacingScale.dp16)
                    .border(1.dp, Color.Red)
            ) {

                CmaListItemLarge(
                    icon = {
                        Icon(
                            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
                            contentDescription = "Théma zone extérieur"
                        )
                    },
                    title = "Theme zone extérieur",
                    subTitle = "Text sous le titre",
                    onClick = {}
                )

                CmaListItemLarge(
                    icon = {
                        Icon(
                            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
                            contentDescription = "Théma zone extérieur"
                        )
                    },
                    title = "Theme zone extérieur",
                    subTitle = "Text sous le titre sur plusieurs lignes",
                    onClick = {}
                )

            }

        }

    }
}

/**
 * Unlike the large row, height is fixed and the title is required, so long text is truncated
 * rather than growing the row.
 */
@Composable
fun CmaListItemSmall(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: String,
    onClick: () -> Unit,
) {

    // height(dp48) fixes the row to 48dp, so nothing inside can make it taller. Here padding comes
    // before clickable, so the 16dp horizontal margins on each side are outside the touch area.
    // This is the reverse of the large row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(SpacingScale.dp48)
            .padding(horizontal = SpacingScale.dp16)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        icon()

        // maxLines = 1 with Ellipsis keeps the title on one line within the fixed 48dp height. The
        // explicit lineHeight overrides the one in titleStyle.
        Text(
            modifier = Modifier.weight(1f)
                .padding(start = SpacingScale.dp16, end = SpacingScale.dp4),
            text = title,
            lineHeight = LineHeightScale.lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ADSTypography.typography.titleStyle
        )

        Icon(
            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
            tint = ColorPalettes.neutralPalette.color41,
            contentDescription = null
        )

    }

}

@Composable
@Preview(showBackground = true, device = "id:uxReferenceTabletPortraitDevice")
private fun CmaListItemSmallPreview() {

    LMTheme {

        Column(
            modifier = Modifier.padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(
                modifier = Modifier
                    .border(1.dp, Color.Red)
            ) {
                CmaListItemSmall(
                    icon = {
                        Icon(
                            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
                            contentDescription = "Théma zone extérieur"
                        )
                    },
                    title = "Theme zone extérieur",
                    onClick = {}
                )
            }

            Box(
                modifier = Modifier
                    .padding(top = SpacingScale.dp16)
                    .border(1.dp, Color.Red)
            ) {
                // The long title exercises the single-line ellipsis in the preview.
                CmaListItemSmall(
                    icon = {
                        Icon(
                            painter = painterResource(id = Icons.ic_deco_nav_next_fill_24),
                            contentDescription = "Théma zone extérieur"
                        )
                    },
                    title = "Theme zone extérieur sur plusieurs ligne pour éloigné volontairement des bord du log",
                    onClick = {}
                )
            }
        }
    }
}
