/*
 * Adds one feature to a lazy list: a single item holding the title row, followed by whatever items
 * subListItems adds to the same scope. The function is an extension on LazyListScope and not a
 * composable, so it runs while the list's content is declared. Only the body of the item block is
 * composed.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import designsystem.R

/**
 * One feature of a bottom-sheet list: a bold title row, with a green check when isChecked, then
 * the feature's own sub-items.
 */
fun LazyListScope.cmaFeatureListItems(
    title: String,
    isChecked: Boolean = false,
    subListItems: LazyListScope.() -> Unit = {},
) {
    // The header item has no key, so the list identifies it by its position.
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp12),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the title the space the check leaves, so the check stays at the row's
            // right end.
            Text(text = title, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            if (isChecked) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    tint = ColorPalettes.greenPalette().c600,
                )
            }
        }
    }
    // The sub-items follow the header as separate items of the same list and scroll with it; the
    // default empty lambda adds none.
    subListItems()
}
