/*
 * Renders a settings list in Compose: SettingsScreen walks a list of SettingItem values and turns
 * each one into a single lazy row, choosing the view by the item's concrete type. Section, switch,
 * clickable and button rows each have their own composable, while divider entries reuse content
 * that already exists. Nothing here keeps state. Every user action goes back up through the
 * callbacks given to SettingsScreen, together with the item it came from, so the caller decides
 * what a click, long press, toggle or button press does. SettingsPreview builds a sample list to
 * show the screen in a preview.
 */
package com.talrarix.android.app.main.parameter

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import resources.StringResources
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.NavigationArrowArrowRightIcon
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.talrarix.android.app.main.parameter.adapter.InteractionId
import com.garleno.designsystem.cma.extensions.htmlToAnnotatedString
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import app.di.providers.StringIds
import settingitems.SettingItem
import settingitems.SettingItemButton
import settingitems.SettingItemClickable
import settingitems.SettingItemSection
import settingitems.SettingItemSwitch
import settingitems.SettingItemDivider
import settingitems.SettingItemPaddedDivider

/**
 * Draws a full-width outline button showing the item's label. A click hands the same item back
 * through onButtonClick, so one callback can serve every button and tell them apart by the item it
 * receives. The default callback ignores clicks.
 */
@Composable
fun SettingItemButtonView(
    item: SettingItemButton,
    onButtonClick: (SettingItemButton) -> Unit = {},
) {
    // The modifier order matters. background comes after fillMaxWidth, so the neutral fill spans
    // the whole width. padding comes last, so the space sits inside that fill around the button.
    MozaicOutlineButton(
        text = item.label,
        onClick = { onButtonClick(item) },
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalettes.neutralPalette.color34)
            .padding(SpacingScale.default),
        color = ColorPalettes.amberPalette.color16,
    )
}

/**
 * A tap calls onItemClick and a long press calls onItemLongClick, and both receive the item.
 * combinedClickable is experimental foundation API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SettingItemClickableView(
    item: SettingItemClickable,
    onItemClick: (SettingItemClickable) -> Unit = {},
    onItemLongClick: (SettingItemClickable) -> Unit = {},
) {
    // The click handling sits on the outer Box, so the whole row, including its padding, responds
    // to touch.
    Box(
        modifier = Modifier
            .background(ColorPalettes.neutralPalette.color34)
            .combinedClickable(
                onLongClick = { onItemLongClick(item) },
                onClick = { onItemClick(item) }
            )
    ) {
        Column {
            Row(
                modifier = Modifier.padding(SpacingScale.default),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading icon and the label are each drawn only when their resource id is not
                // null. A row may therefore show neither, either one or both before the title.
                item.icon?.let {
                    Column {
                        Icon(
                            painter = painterResource(it),
                            contentDescription = null,
                            tint = ColorPalettes.neutralPalette.color41,
                            modifier = Modifier.padding(end = SpacingScale.iconGap),
                        )
                    }
                }
                item.labelRes?.let {
                    Column {
                        Text(
                            text = stringResource(it),
                            modifier = Modifier.padding(end = SpacingScale.iconGap)
                        )
                    }
                }
                // weight(1f) gives this column all the width left over after the icon, the label
                // and the trailing arrow, which keeps the arrow at the end. The title is cut to
                // one line with an ellipsis, so a long title cannot push the arrow off the row.
                Column(
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = item.title,
                        color = ColorPalettes.neutralPalette.color41,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = FontSizes.itemTitle,
                            fontWeight = FontWeight.Normal
                        ),
                    )

                    // The subtitle is optional and, unlike the title, has no line limit, so long
                    // text wraps.
                    item.subtitle?.let {
                        Text(
                            text = it,
                            color = ColorPalettes.neutralPalette.color16,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontSize = FontSizes.itemSubtitle,
                                fontWeight = FontWeight.Normal
                            ),
                        )
                    }
                }
                // The trailing arrow is drawn on every clickable row, whatever the item holds.
                Icon(
                    painter = NavigationArrowArrowRightIcon.getPainter(),
                    contentDescription = null,
                    tint = ColorPalettes.neutralPalette.color41,
                    modifier = Modifier.padding(end = SpacingScale.iconGap),
                )
            }
        }
    }
}

/**
 * Shows a section header as one semibold line at the section size, padded on the sides and below
 * but not above. It takes no callbacks, so a header cannot be clicked.
 */
@Composable
fun SettingItemSectionView(
    item: SettingItemSection
) {
    Box(
        modifier = Modifier
            .background(ColorPalettes.neutralPalette.color34)
    ) {
        Text(
            text = item.title,
            modifier = Modifier
                .padding(bottom = SpacingScale.default)
                .padding(horizontal = SpacingScale.default),
            color = ColorPalettes.neutralPalette.color41,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = FontSizes.sectionTitle,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

/**
 * This row does not hold a checked state of its own. The Switch shows item.checked, and a toggle
 * only reports the item and the requested value through onValueChanged. The switch therefore stays
 * as it was until the caller supplies an item whose checked value has changed.
 */
@Composable
fun SettingItemSwitchView(
    item: SettingItemSwitch,
    onValueChanged: (SettingItemSwitch, Boolean) -> Unit = { _, _ -> }
) {
    Box(
        modifier = Modifier
            .background(ColorPalettes.neutralPalette.color34)
    ) {
        Column {
            Row(
                modifier = Modifier.padding(SpacingScale.default),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.title,
                        color = ColorPalettes.neutralPalette.color41,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = FontSizes.itemTitle,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    // The subtitle goes through htmlToAnnotatedString, so it can carry styled
                    // text. It is clickable only when the item has an onClick. When onClick is
                    // null, enabled is false and taps on the subtitle do nothing.
                    Text(
                        text = item.subtitle.htmlToAnnotatedString(),
                        color = ColorPalettes.neutralPalette.color16,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontSize = FontSizes.itemSubtitle,
                            fontWeight = FontWeight.Normal
                        ),
                        modifier = Modifier.clickable(enabled = item.onClick != null) {
                            item.onClick?.invoke()
                        }
                    )
                }
                Switch(
                    checked = item.checked,
                    onCheckedChange = { onValueChanged(item, it) },
                )
            }
        }
    }
}

/**
 * This sample holds one entry of each non-divider kind, and all of its callbacks do nothing. The
 * country entry shows a clickable row that combines labelRes with a literal title.
 */
@Preview
@Composable
fun SettingsPreview() {

    val items = mutableListOf<SettingItem>()
    items.add(SettingItemSection(stringResource(StringResources.settingsSectionTitle)))
    items.add(SettingItemSwitch(InteractionId.ResearchHistory, stringResource(StringResources.researchHistoryTitle), stringResource(StringResources.researchHistorySubtitle), checked = true))
    items.add(SettingItemClickable(InteractionId.Gdpr, stringResource(StringResources.gdprTitle), stringResource(StringResources.gdprSubtitle)))
    items.add(SettingItemClickable(InteractionId.Country, "France", stringResource(StringResources.countrySubtitle), labelRes = StringIds.countryLabel))
    items.add(SettingItemButton(InteractionId.DeleteAccount, stringResource(StringResources.deleteAccountLabel)))


    SettingsScreen(
        settingItems = items,
        onItemClick = { },
        onItemLongClick = { },
        onValueChanged = { _, _ -> },
        onButtonClick = { }
    )

}

/**
 * The caller owns both the items and the four callbacks. Each callback is forwarded only to the
 * views of its matching type. The top padding is added after the caller's modifier, so it is
 * applied on every call.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    settingItems: List<SettingItem> = emptyList(),
    onItemClick: (SettingItemClickable) -> Unit,
    onItemLongClick: (SettingItemClickable) -> Unit,
    onValueChanged: (SettingItemSwitch, Boolean) -> Unit,
    onButtonClick: (SettingItemButton) -> Unit
) {
    LazyColumn(
        modifier = modifier.padding(top = SpacingScale.default)
    ) {
        // Each element becomes exactly one lazy item, in list order. The when has no else branch,
        // so an item of any other SettingItem type adds no row.
        settingItems.forEach { item ->
            when(item) {
                is SettingItemSection -> {
                    item {
                        SettingItemSectionView(item)
                    }
                }
                is SettingItemSwitch -> {
                    item {
                        SettingItemSwitchView(item, onValueChanged = onValueChanged)
                    }
                }
                is SettingItemClickable -> {
                    item {
                        SettingItemClickableView(item, onItemClick, onItemLongClick)
                    }
                }
                is SettingItemButton -> {
                    item {
                        SettingItemButtonView(item, onButtonClick = onButtonClick)
                    }
                }
                is SettingItemDivider -> {
                    // Divider rows pass content that ComposableSingletonsSettingsScreenKt already
                    // holds instead of building a new lambda, so no data from the divider item
                    // reaches its row.
                    item(content = ComposableSingletonsSettingsScreenKt.`lambda-1`)
                }
                is SettingItemPaddedDivider -> {
                    item(content = ComposableSingletonsSettingsScreenKt.`lambda-2`)
                }
            }
        }
    }
}
