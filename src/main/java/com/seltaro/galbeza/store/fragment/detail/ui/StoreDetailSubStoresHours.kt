/*
 * Renders a collapsible list of weekly opening-hours sections, one for each StoreWeekHours entry.
 * StoreDetailSubStoresHours walks the list and builds one StoreDetailSubStoresHourItem per entry.
 * Only the first item starts expanded, and a divider is drawn after every item except the last.
 * Each item keeps its own expanded flag; a tap anywhere in the item toggles that flag and passes
 * the entry's type string to the caller. When expanded, SubStoreItemContent lists the regular
 * days, then an exceptional-hours title and those days if any exist.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.FontSizes
import com.seltaro.galbeza.store.fragment.detail.StoreWeekHours
import resources.Drawables
import resources.Strings

/**
 * Composant d'affichage d'un sub-store
 */
@Composable
fun StoreDetailSubStoresHourItem(
    hours: StoreWeekHours,
    initiallyExpanded: Boolean = false,
    showBottomSeparator: Boolean = false,
    onGetSubStoreHoursClick: (String) -> Unit
) {
    // Held with remember, so the flag survives recomposition but belongs to this item alone.
    // initiallyExpanded is read only on first composition, so changing it later has no effect.
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }

    Column(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { isExpanded = !isExpanded
                // Fires on every tap, whether the item is opening or closing, and runs after the
                // toggle; the new expanded state is not passed along.
                onGetSubStoreHoursClick(hours.type)
            }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Header content
            Text(
                modifier = Modifier.padding(vertical = SpacingScale.dp12),
                text = hours.type,
                fontSize = FontSizes.title,
                fontWeight = FontWeight.Bold,
                color = ColorPalettes.neutralPalette().color41
            )
            // A weight of 1f takes all free width in the Row, which pushes the icon to the end of
            // the header.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(
                    id = if (isExpanded) {
                        Drawables.expandedIcon
                    } else {
                        Drawables.collapsedIcon
                    }
                ),
                contentDescription = null
            )
        }

        // The day rows animate in and out, and they leave composition once the item is collapsed.
        AnimatedVisibility(visible = isExpanded) {
            SubStoreItemContent(hours)
        }

        if (showBottomSeparator) {
            // Only StoreDetailSubStoresHours sets this flag, skipping it for the last entry so the
            // list does not end on a line.
            Divider(
                thickness = 1.dp,
                color = ColorPalettes.neutralPalette().color12,
            )
        }
    }
}

@Composable
fun StoreDetailSubStoresHours(
    hoursList: List<StoreWeekHours>,
    onGetSubStoreHoursClick: (String) -> Unit
) {
    Column {
        // Example: with three entries, index 0 starts expanded and indices 0 and 1 get separators,
        // while index 2 gets none. An empty list gives an empty Column. Items have no keys, so
        // their remembered expanded state is tied to list position, not to the entry itself.
        hoursList.forEachIndexed { index, hours ->
            StoreDetailSubStoresHourItem(
                hours = hours,
                initiallyExpanded = index == 0,
                showBottomSeparator = index != hoursList.lastIndex,
                onGetSubStoreHoursClick = onGetSubStoreHoursClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun StoreDetailSubStoresHoursPreview() {
    // Feeds sample data and a no-op callback so the list can render in the IDE preview.
    StoreDetailSubStoresHours(
        hoursList = sampleSubStores(),
        onGetSubStoreHoursClick = {}
    )
}

/**
 * Affiche le contenu des horaires d'un magasin ou d'un sous-magasin.
 */
@Composable
fun SubStoreItemContent(
    storeWeekHours: StoreWeekHours,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and the bottom padding is chained onto it.
    Column(
        modifier = modifier
            .padding(bottom = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8)
    ) {
        // Horaires standard de la semaine
        storeWeekHours.scheduleDays.forEach { day ->
            StoreHourItem(day)
        }

        // Horaires exceptionnels (si présents)
        storeWeekHours.exceptionalScheduleDays?.takeIf { it.isNotEmpty() }?.let { exceptionalDays ->
            Spacer(modifier = Modifier.height(SpacingScale.dp16))
            // Reached only when exceptionalScheduleDays is non-null and non-empty; in both the
            // null and empty cases the spacer, title and rows are skipped.
            Text(
                modifier = Modifier.padding(bottom = SpacingScale.dp8),
                text = stringResource(id = Strings.exceptionalHoursTitle),
                fontSize = FontSizes.title,
                fontWeight = FontWeight.Bold,
                color = ColorPalettes.neutralPalette().color41
            )
            // Exceptional days use the same StoreHourItem as regular days, so only the title above
            // separates the two groups.
            exceptionalDays.forEach { day ->
                StoreHourItem(day)
            }
        }
    }
}
