/*
 * Draws one row of rounded, bordered image tiles and shows only as many items as fit the measured
 * width. When some items are cut off, the last visible tile is covered by a "+N" badge. The width
 * reaches remembered state through onSizeChanged, so the first composition draws no tiles and a
 * recomposition after layout adds them. DefaultPreview only sets up the Universal Image Loader
 * singleton, inside a card that holds no visible content.
 */
package com.garleno.designsystem.cma.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.DesignTheme
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.extensions.toPx
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import app.imageurl.ImageUrlFactory
import coil.compose.AsyncImage
import kotlin.math.floor

/**
 * The body builds display options that honour EXIF data, turn off memory and disk caching and
 * reset the view before loading, then initialises the loader singleton with them; no list is
 * composed.
 */
@Preview
@Composable
fun DefaultPreview(){
    Card(modifier = Modifier.width(180.dp)) {
        val context = LocalContext.current

        val options = DisplayImageOptions.Builder()
            .considerExifParams(true)
            .cacheOnDisk(false)
            .cacheInMemory(false)
            .resetViewBeforeLoading(true)
            .build()

        val config = ImageLoaderConfiguration.Builder(context)
            .defaultDisplayImageOptions(options)
            .build()

        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
            .init(config)
    }
}

/**
 * Tiles are squares of itemSize, and onClick receives the tapped item's id; when onClick is null a
 * tap is still taken by the tile but does nothing.
 */
@Composable
public fun HorizontalImageList(
    modifier: Modifier = Modifier,
    centered: Boolean = false,
    itemSize: Dp = SpacingScale.dp56,
    spacingSize: Dp = SpacingScale.dp12,
    moreTextSize: TextUnit = FontSizeScale.medium,
    items: List<ImageListItemUi>,
    onClick: ((productCode: Int) -> Unit)? = null,
) {
    // Width is in pixels and stays 0 until the first layout pass, so itemCount is 0 and nothing is
    // drawn on the first frame.
    var width by remember { mutableIntStateOf(0) }
    // Number of items that fit into the measured width
    val itemCount = minOf(floor(width / (toPx(itemSize) + toPx(spacingSize))).toInt(), items.size)

    // The Column gets a plain Modifier and fills the width, and the caller's modifier goes to the
    // Row instead. Example: a width of 1000px, items of 150px and spacing of 30px give floor(1000
    // / 180) = 5 tiles, capped at items.size.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size -> width = size.width },
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(itemSize),
            horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // take never returns more than the list holds, so an empty list or a zero width yields
            // no tiles.
            val displayItems = items.take(itemCount)


            // The 1dp padding inside the border-coloured background leaves a 1dp border ring
            // around each tile, and the clickable area lies inside that ring.
            displayItems.forEachIndexed { index, item ->
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(RadiusScale.medium))
                        .background(DesignTheme.colors.border)
                        .padding(1.dp)
                        .size(itemSize)
                        .clickable {
                            onClick?.invoke(item.id)
                        },
                    contentAlignment = Alignment.Center
                ) {

                    // matchParentSize fits the image to the tile without taking part in its
                    // measurement. The surface background and the second 1dp padding form an inner
                    // ring, and Crop fills the square whatever the source's aspect ratio.
                    AsyncImage(
                        model = ImageUrlFactory.fromUrl(item.url),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(RadiusScale.small))
                            .background(DesignTheme.colors.surface)
                            .padding(1.dp)
                            .clip(RoundedCornerShape(RadiusScale.small))
                            .matchParentSize(),
                        contentScale = ContentScale.Crop
                    )

                    // Last visible item shows how many items are hidden
                    if (itemCount < items.size && index == itemCount - 1) {
                        // The surface colour at 0.8 alpha keeps the covered image faintly visible
                        // beneath the count.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(RadiusScale.medium))
                                .matchParentSize()
                                .background(DesignTheme.colors.surface.copy(alpha = 0.8f))
                        )
                        // The count includes the covered tile itself: with 8 items and 5 shown, (8
                        // - 5) + 1 gives "+4".
                        Text(
                            "+" + ((items.size - itemCount) + 1).toString(),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = DesignTheme.colors.onSurface,
                                fontSize = moreTextSize,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
                // The spacer width equals spacingSize, the same gap that itemCount allows for each
                // tile.
                if (index != itemCount) Spacer(modifier = Modifier.width(spacingSize))
            }

        }
    }
}
