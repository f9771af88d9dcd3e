/*
 * Renders a block of in-store shortcut tiles made from InStoreBlockItem values. InStoreComponent
 * draws a coloured separator band and then picks a layout by item count: one item gets the wide
 * row from InStoreSingleComponent, and any other count gets the horizontally scrolling tiles of
 * InStoreMultipleComponent. Both layouts share InStoreHeaderComponent for the optional heading and
 * InStoreImageComponent for each item's picture. Each item is clickable only when it carries an
 * onClick.
 */
package com.seltaro.galbeza.designsytem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import coil.compose.AsyncImage
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

/**
 * Exactly one item selects the single layout. Zero items fall to the multiple layout, which then
 * shows only the divider band, the optional header and an empty row.
 */
@Composable
fun InStoreComponent(
    modifier: Modifier = Modifier,
    label: String? = null,
    description: String? = null,
    items: List<InStoreBlockItem>,
) {
    Column(
        modifier = modifier.background(
            color = ColorPalettes.bluePalette().background
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider gets its thickness from height(Dimensions.space8) and its colour from the
        // background modifier. The result is a band in the palette's surface colour that sits
        // above both layouts.
        HorizontalDivider(
            modifier = Modifier
                .height(Dimensions.space8)
                .fillMaxWidth()
                .background(
                    color = ColorPalettes.bluePalette().surface
                ),
        )
        if(items.size == 1) {
            InStoreSingleComponent(
                title = label,
                description = description,
                item = items[0],
            )
        } else {
            InStoreMultipleComponent(
                title = label,
                description = description,
                items = items
            )
        }

    }
}

/**
 * Shows a bold title clipped to one line, with a description under it clipped to three. Both lines
 * end in an ellipsis when they overflow.
 */
@Composable
fun InStoreHeaderComponent(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = Color.Black,
            fontSize = 23.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ADSTypography.getFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = description,
            color = Color.Black,
            fontSize = 13.sp,
            fontFamily = ADSTypography.getFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
    }
}

/**
 * Shows the item's picture on a card filled with iconBackgroundColor. A null colour is passed to
 * the card as Color.Unspecified.
 */
@Composable
fun InStoreImageComponent(
    item: InStoreBlockItem,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = item.iconBackgroundColor ?: Color.Unspecified,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // A local drawable in icon wins over iconUrl. The drawable is scaled to 80% of the
            // card so a coloured margin shows around it, while the remote image fills the whole
            // card.
            if(item.icon != null) {
                Image(
                    modifier = Modifier
                        .fillMaxSize(0.8f),
                    painter = painterResource(item.icon),
                    contentDescription = null,
                )
            } else {
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = item.iconUrl,
                    contentDescription = null,
                )
            }
        }
    }
}
@Composable
fun InStoreMultipleComponent(
    title: String? = null,
    description: String? = null,
    items: List<InStoreBlockItem>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears only when title and description are both non-null and non-empty.
        // Supplying just one of them shows no header at all.
        if (!title.isNullOrEmpty() && !description.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .padding(Dimensions.space14)
            ) {
                InStoreHeaderComponent(
                    title = title,
                    description = description,
                )
            }
        }
        // The contentPadding insets the first and last tiles from the screen edges while still
        // letting tiles scroll under those edges. spacedBy puts Dimensions.space14 between
        // neighbouring tiles.
        LazyRow(
            modifier = Modifier.padding(bottom = Dimensions.space14),
            contentPadding = PaddingValues(horizontal = Dimensions.space14),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.space14),
        ) {
            items(items.size) { index ->

                val modifier = items[index].onClick?.let {
                    // The click target is the whole tile column, picture and title together. An
                    // item without onClick gets a plain Modifier and does not respond to taps.
                    Modifier.clickable(onClick = it)
                } ?: Modifier

                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 88.dp tile matches the 88.dp width given to the title, so each title
                    // wraps within its tile's width.
                    InStoreImageComponent(
                        modifier = Modifier.size(88.dp),
                        item = items[index],
                    )
                    // Each lazy item keeps its own count of missing title lines. It starts at 0,
                    // so no padding shows on the first frame. After layout, onTextLayout stores 2
                    // - lineCount: a one-line title gives 1 and a two-line title gives 0. The
                    // state change then recomposes the tile with the padding.
                    var lines by remember { mutableStateOf(0) }
                    Text(
                        text = items[index].title,
                        modifier = Modifier
                            .padding(top = Dimensions.space8)
                            .width(88.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        onTextLayout = { result ->
                            lines = 2 - result.lineCount
                        },
                    )
                    // Pads with blank lines so every title takes the height of two lines
                    if(lines > 0) {
                        // Builds as many single-space strings as there are missing lines, joined
                        // by newlines. A count of 1 gives one blank line in the title's size and
                        // weight, which brings a one-line title level with two-line titles in the
                        // row.
                        Text(
                            text = (0 until lines).joinToString(
                                separator = "\n",
                                transform = { " " },
                            ),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Three items take the multiple branch. A label and description are both given, so the header is
 * shown.
 */
@Preview
@Composable
fun InStoreMultipleComponentPreview() {
    InStoreComponent(
        label = "A short title",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        items = listOf(
            InStoreBlockItem(
                title = "Ma Carte Maison",
                description = "Présentez la à chaque achat pour conserver vos tickets",
                icon = DrawableIds.loyaltyCard,
                iconBackgroundColor = ColorPalettes.greenPalette().container,
                onClick = {},
            ),
            InStoreBlockItem(
                title = "Rapid'Scan",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                icon = DrawableIds.briroTia,
                iconBackgroundColor = ColorPalettes.bluePalette().surface,
                onClick = {},
            ),
            InStoreBlockItem(
                title = "Trouver un produit",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                icon = DrawableIds.findProduct,
                iconBackgroundColor = Color.Black,
                onClick = {},
            )
        )
    )
}

/**
 * Lays out one item as a full-width row: picture, text column and trailing arrow. The optional
 * header appears above it under the same both-non-empty rule as the multiple layout.
 */
@Composable
fun InStoreSingleComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    item: InStoreBlockItem

) {
    Column(
        modifier = modifier.padding(Dimensions.space14),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!title.isNullOrEmpty() && !description.isNullOrEmpty()) {
            Box(
                modifier = Modifier.padding(bottom = Dimensions.space14)
            ) {
                InStoreHeaderComponent(
                    title = title,
                    description = description,
                )
            }
        }
        // When onClick is present, the click covers the whole row, including the picture and
        // arrow. The header above the row is not part of the click target.
        val componentModifier = item.onClick?.let {
            Modifier.clickable(onClick = it)
        } ?:Modifier
        Row(
            modifier = componentModifier,
            horizontalArrangement = Arrangement.spacedBy(Dimensions.space14),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InStoreImageComponent(
                modifier = Modifier.size(64.dp),
                item = item,
            )
            // weight(1f) lets the text column take the width left over after the 64.dp picture and
            // the arrow. This keeps the arrow pinned to the end of the row however long the text
            // is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.title,
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ADSTypography.getFontFamily(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A null description leaves only the one-line title beside the picture. The row
                // stays centred vertically either way.
                if (item.description != null) {
                    Text(
                        text = item.description,
                        color = Color.Black,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
            }
            // The arrow is tinted black and has no content description.
            Icon(
                painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}

/**
 * A single item with no label or description takes the single branch and shows no header.
 */
@Preview
@Composable
fun InStoreSingleComponentPreview() {
    InStoreComponent(
        items = listOf(
            InStoreBlockItem(
                title = "Ma Carte Maison",
                description = "Présentez la carte à chaque achat, nous récompensons votre fidélité.",
                icon = DrawableIds.loyaltyCard,
                iconBackgroundColor = ColorPalettes.greenPalette().container,
                onClick = {},
            ),
        ),
    )
}
