/*
 * Lays out one row of fixed 160dp image tiles, showing only as many as fit the available width.
 * When some items do not fit, the last visible tile is marked with how many are left over.
 * BoxWithConstraints supplies maxWidth, and the tile count is worked out from it before the Row is
 * built. Each tile is drawn by CmaVariantPreview.
 */
package com.garleno.designsystem.cma.specificcomponents.variant

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import kotlin.math.floor

@Preview(
        name = "Light, default",
        showBackground = true,
    )
    @Preview(
        name = "Dark, default",
        showBackground = true,
        backgroundColor = 0xFF181818,
        uiMode = Configuration.UI_MODE_NIGHT_YES,
    )
    @Composable
    fun CmaVariantPictureComponentPreview() {
        LMTheme {
            PicturesPreview()
        }
    }

    @Composable
    fun CmaVariantPictures(
        items: List<ImageListItemUi>,
        onClick: ((Int) -> Unit)? = null,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            val gap = SpacingScale.dp8
            val childSize = SpacingScale.dp160
            // Adding one gap to the width lets n tiles with n-1 gaps fit exactly when
            // n*(childSize+gap) <= maxWidth+gap. For example, 360dp gives 368/168 = 2.19, which
            // floors to 2.
            val remainingSpace = maxWidth + gap
            // How many children of childSize, separated by gap, fit in the available width
            val size = floor(remainingSpace / (childSize + gap)).toInt()
            // When maxWidth is under 160dp, size is 0 and no tile is drawn at all.
            val count = minOf(size, items.size)

            // The row spacing is set apart from gap but uses the same dp8 value, which the fit
            // calculation above relies on.
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                verticalAlignment = Alignment.Top,
            ) {
                repeat(count) {
                    // True only at the last slot that fits, and only when items overflow. With 5
                    // items and size 2, index 1 gets ViewMore(3); with 2 items and size 2, no tile
                    // is marked.
                    val shouldShowMore = it == size - 1 && items.size > size

                    CmaVariantPreview(
                        item = items[it],
                        type = if (shouldShowMore) {
                            PicturesMode.ViewMore(items.size - size)
                        } else {
                            PicturesMode.Default
                        },
                        iconSize = SpacingScale.dp160,
                        onClick = onClick,
                    )
                }
            }
        }
    }
