/*
 * Shows a scrollable list of address cards. The parameterless AddressesScreen passes three fixed
 * addresses and no-op callbacks to the internal overload. That overload places one card per
 * address in a LazyColumn, with a shadow item at the top and a shadow pinned to the bottom. The
 * display mode sets the card's visual mode and decides what a card tap does. Incomplete addresses
 * get a warning text under their card, and spacing depends on each item's position in the list.
 */
package com.galbeza.lmfr.addresses.list.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.address.Address
import app.address.Usage
import com.galbeza.lmfr.addresses.list.DisplayMode
import com.garleno.designsystem.cma.compose.CmaTextCard
import com.garleno.designsystem.cma.compose.ImageText
import com.garleno.designsystem.cma.compose.TextCardSpecs
import com.seltaro.galbeza.designsytem.compose.components.utils.Shadow
import com.seltaro.galbeza.designsytem.compose.theme.space0
import resources.R

/**
 * Needs no caller state, so it can render on its own with fixed data and callbacks that do
 * nothing.
 */
@Composable
fun AddressesScreen() {
    // Sample data covers an incomplete address, a main address, no usages and several
    // usages.
    AddressesScreen(
        addresses = listOf(
            Address(
                id = "123",
                addressStreetStrings = listOf("1 street"),
                addressCityAndCountryStrings = listOf("59000 Lille", "France"),
                usages = listOf(Usage("Delivery", null, null)),
                isIncomplete = true,
                isDefault = false,
            ),
            Address(
                id = "456",
                addressStreetStrings = listOf("1 street"),
                addressCityAndCountryStrings = listOf("France"),
                usages = emptyList(),
                isIncomplete = false,
                isDefault = true,
            ),
            Address(
                id = "789",
                addressStreetStrings = listOf("1 street"),
                addressCityAndCountryStrings = listOf("59000 Lille", "France"),
                usages = listOf(
                    Usage("Delivery", null, null),
                    Usage("Invoice", null, null),
                    Usage("Construction", null, null),
                ),
                isIncomplete = false,
                isDefault = false,
            ),
        ),
        displayMode = DisplayMode.Default,
        onUpdateAddress = {},
        onSelectAddress = {},
    )
}

/**
 * Callers supply the data and callbacks. The list state defaults to a remembered one, so scroll
 * position survives recomposition unless the caller hoists it.
 */
@Composable
internal fun AddressesScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    addresses: List<Address>,
    displayMode: DisplayMode,
    onUpdateAddress: (Address) -> Unit,
    onSelectAddress: (String) -> Unit,
) {
    // For three addresses this is 2. For an empty list it is -1, which no index matches, and no
    // address items are emitted anyway.
    val itemsMaxIndex = addresses.size - 1

    // The Box lets the bottom shadow be laid over the list instead of placed after it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // As a list item, this shadow scrolls away with the content, unlike the pinned one
            // below.
            item {
                Shadow(Modifier.fillMaxWidth())
            }

            // Items are keyed by id so their state follows the address when the list changes.
            // LazyColumn rejects duplicate keys, so ids must be unique.
            itemsIndexed(items = addresses, key = { _, item -> item.id }) { index, item ->
                CmaTextCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = if (index == 0) SpacingScale.space16 else SpacingScale.space8,
                            end = SpacingScale.space16,
                            bottom = when {
                                // the incomplete warning text follows directly below the card
                                item.isIncomplete -> space0
                                // With three complete addresses, bottoms are 8, 8 and 16. An
                                // incomplete card gets 0 here because its warning text carries the
                                // gap.
                                index == itemsMaxIndex -> SpacingScale.space16
                                else -> SpacingScale.space8
                            },
                            start = SpacingScale.space16,
                        ),
                    label = item.priority?.let { stringResource(id = it) },
                    primaryLines = item.addressStreetStrings,
                    secondaryLines = item.addressCityAndCountryStrings,
                    imageTextLines = item.usages.map {
                        // Each usage becomes one icon-and-label line on the card.
                        ImageText(label = it.label, painter = it.getPainter())
                    },
                    textCardSpecs = TextCardSpecs.Specs(
                        item.lineSpacing,
                        item.titleSpacing,
                        item.iconSpacing,
                        item.textPadding,
                        if (displayMode == DisplayMode.Default) {
                            // Only Default maps to the Default card mode.
                            TextCardSpecs.Mode.Default
                        } else {
                            // Every other display mode, Picker included, shows the Edit card mode.
                            TextCardSpecs.Mode.Edit
                        },
                    ),
                    onClick = {
                        if (displayMode == DisplayMode.Picker) {
                            // In Picker mode a tap reports only the id.
                            onSelectAddress(item.id)
                        } else {
                            // In any other mode a tap passes the whole address for updating. The
                            // icon tap below always does this, whatever the mode.
                            onUpdateAddress(item)
                        }
                    },
                    onIconClick = { onUpdateAddress(item) },

                )

                // The warning text sits directly under its card and takes over the bottom spacing
                // the card dropped.
                if (item.isIncomplete) {
                    Text(
                        text = stringResource(id = R.string.address_incomplete_warning),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = ColorPalettes.warmPalette().warning,
                        ),

                        modifier = Modifier
                            .padding(
                                start = SpacingScale.space16,
                                end = SpacingScale.space16,
                                top = SpacingScale.space8,
                                bottom = if (index == itemsMaxIndex) {
                                    // Uses the same last-item rule as the cards, so the list ends
                                    // with a 16 gap whether the last address is complete or not.
                                    SpacingScale.space16
                                } else {
                                    SpacingScale.space8
                                },
                            ),
                    )
                }
            }
        }
        // Emitted after the LazyColumn, so it draws on top of the list and stays at the bottom
        // edge while the content scrolls.
        Shadow(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
}
