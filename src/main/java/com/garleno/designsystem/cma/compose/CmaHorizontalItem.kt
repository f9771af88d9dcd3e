/*
 * Draws one list row: an optional leading icon, a label that takes the remaining width, and a
 * fixed right-arrow icon, with an optional divider underneath. The showDivider flag drives both
 * the vertical padding and whether the divider is drawn. When onClick is given, the whole padded
 * column becomes clickable. The leading icon comes from a drawable name or a resource id, in that
 * order.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.extensions.findDrawableId

@Composable
fun CmaHorizontalItem(
    modifier: Modifier = Modifier,
    label: String,
    imageRes: String? = null,
    imageResId: Int? = null,
    imageTint: Color? = null,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // With the divider, the row gets space16 above it and nothing below, and the same space16 is
    // reused above the divider, so the gap sits between the row and the line. Without the divider,
    // a symmetric space4 is used above and below.
    val topPadding = if (showDivider) Dimensions.space16 else Dimensions.space4
    val bottomPadding = if (showDivider) Dimensions.space0 else Dimensions.space4

    // Applying clickable before padding makes the padded area part of the touch target, and rows
    // with a null onClick get no click handling at all.
    val itemModifier =
        if (onClick != null) {
            modifier.clickable { onClick() }
        } else {
            modifier
        }

    Column(
        modifier =
            itemModifier
                .padding(top = topPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A drawable found by name takes precedence over the given resource id
            val imageId = imageRes?.findDrawableId(LocalContext.current) ?: imageResId

            // When the name lookup gives null, the elvis operator falls back to imageResId; when
            // both are null, no leading icon or its end spacing is drawn. An explicit imageTint
            // overrides the ambient content colour.
            imageId?.let {
                Icon(
                    modifier =
                        Modifier
                            .padding(end = Dimensions.space16),
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = imageTint ?: LocalContentColor.current,
                )
            }
            // Filling the leftover width here pushes the arrow icon to the far end of the row,
            // whatever the label length.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = label,
                    style = MaterialTheme.typography.labelLarge.copy(ColorPalettes.neutralPalette.text),
                )
            }
            // The trailing arrow is drawn on every row, even when onClick is null.
            Icon(
                painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                contentDescription = null,
                tint = ColorPalettes.neutralPalette.icon,
            )
        }

        // The divider is one space1 thick and spans the column width, because it gets no width
        // modifier of its own.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(top = topPadding),
                thickness = Dimensions.space1,
                color = ContentColors.border,
            )
        }
    }
}
