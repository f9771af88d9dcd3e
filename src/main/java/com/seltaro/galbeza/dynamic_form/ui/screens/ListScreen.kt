/*
 * Renders a scrollable single-choice list of options with Jetpack Compose. ListScreen places an
 * optional PageListHeader first, then one ListItem per OptionItemUI. The selection is not stored
 * here: it arrives as selectedItemId, and taps go out through onItemClick, so the caller must pass
 * back a new id for the highlight to move. ListItem shows the selected state with a
 * primary-coloured border and a trailing icon.
 */
package com.seltaro.galbeza.dynamic_form.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.garleno.designsystem.cma.compose.utils.ImageSpecs
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    label: String,
    isSelected: Boolean,
    imageSpecs: ImageSpecs?,
    onClick: () -> Unit,
) {
    val endIconSize = 24.dp
    val startIconSize = 30.dp
    // The selected item gets the theme's primary colour and every other item gets the neutral
    // palette border, so the outline alone tells the two apart.
    val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else ColorPalettes.neutralPalette().borderColor()
    Card(
        modifier = modifier
            .clickable(onClick = onClick),
            border = BorderStroke(1.dp, borderColor),
    )
    {
        Row(
            modifier = Modifier
                .padding(Dimensions.space16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The leading icon and its end padding appear only when imageSpecs is non-null, so
            // without an image the label starts at the card's inner padding.
            imageSpecs?.let {
                Icon(
                    painter = it.getPainter(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Dimensions.space8)
                        .size(startIconSize),
                )
            }
            // weight(1f) gives the label all remaining width, which pins the trailing icon to the
            // end edge and leaves SpaceAround no spare space to spread.
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f)
            )
            // Unselected items draw nothing here rather than a blank gap, so their label can
            // extend to the end padding.
            if (isSelected) {
                Icon(
                    painter = IconCatalog.navigationNotificationCircleAvailableIcon().getDp24(),
                    contentDescription = null,
                    modifier = Modifier.padding(start = Dimensions.space8).size(endIconSize),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}

@Composable
fun ListScreen(
    modifier: Modifier = Modifier,
    description: String? = null,
    helpText: String? = null,
    selectedItemId: String?,
    items: List<OptionItemUI>,
    onItemClick: (String) -> Unit
) {

    // Items are keyed by item.id, and LazyColumn needs these keys to be unique, so duplicate ids
    // in items fail at runtime.
    LazyColumn(
        modifier = modifier
    ) {
        // Header
        if(description != null || helpText != null) {
            // The header is shown when either text is present, and a missing one becomes an empty
            // string, so its Text slot and top padding still render.
            item {
                PageListHeader(
                    description = description?: "",
                    helpText = helpText?: "",
                    modifier = Modifier.padding(top = Dimensions.space16)
                )
            }
        }

        // Liste des items
        itemsIndexed(
            items = items,
            key = { _, item -> item.id }
        ) { index, item ->
            val topPadding = if (index == 0) Dimensions.space16 else Dimensions.space8
            // With three items, index 0 gets space16 top and space8 bottom, index 1 gets space8 on
            // both sides and index 2 gets space8 top and space16 bottom. A single item gets
            // space16 on both sides.
            val bottomPadding = if (index == items.size - 1) Dimensions.space16 else Dimensions.space8
            // Tapping the item that is already selected does not call onItemClick, so the callback
            // fires only on a change and an item can never be deselected from here.
            ListItem(
                label = item.label,
                imageSpecs = item.image,
                isSelected = selectedItemId == item.id,
                onClick = {
                    if (selectedItemId != item.id) onItemClick(item.id)
                },
                modifier = Modifier
                    .padding(top = topPadding, bottom = bottomPadding)
            )
        }
    }
}

@Composable
fun PageListHeader(
    modifier: Modifier = Modifier,
    description: String,
    helpText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = description,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = helpText,
            modifier = Modifier.padding(top = Dimensions.space16),
            style = MaterialTheme.typography.bodyLarge,
        )
        // The divider closes the header and sets it off from the first list item below.
        Divider(
            modifier = Modifier.padding(top = Dimensions.space16)
        )
    }
}
