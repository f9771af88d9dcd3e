/*
 * Renders one characteristic chapter as a padded vertical list of name/value rows. Each
 * characteristic becomes a SortingItem.Item only when it has a name and a first value. The
 * resulting list is passed through pairWithElement with SortingItem.Empty. Every element is then
 * drawn by its type: Empty as a full-width divider, and Item as a two-column row from
 * ProductCharacteristicsListItem.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.search_commons.models.product.CharacteristicChapter
import com.seltaro.galbeza.tech.core.extensions.pairWithElement

@Composable
internal fun ProductCharacteristicsList(characteristicChapter: CharacteristicChapter) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        characteristicChapter.characteristics
            .mapNotNull { characteristic ->
                val name = characteristic.name
                // Only the first entry of values is shown. A null or empty values list yields null
                // here, which drops the row.
                val value = characteristic.values?.firstOrNull()
                if (name != null && value != null) {
                    // For example, name "Weight" with values ["2 kg", "3 kg"] becomes
                    // Item("Weight", "2 kg").
                    SortingItem.Item(name, value)
                } else {
                    // Returning null lets mapNotNull skip characteristics that lack a name or any
                    // value, so no row is drawn for them.
                    null
                }
            }
            .pairWithElement(SortingItem.Empty)// add divider between items
            .forEach { item ->
                when (item) {
                    SortingItem.Empty ->
                        CmaDivider(
                            modifier = Modifier.fillMaxWidth(),
                            color = ColorPalettes.neutralPalette().dividerColor()
                        )
                    is SortingItem.Item -> ProductCharacteristicsListItem(item.name, item.value)
                }
            }
    }
}

@Composable
internal fun ProductCharacteristicsListItem(
    name: String,
    value: String
) {
    // The two weights split the width left after the 16dp gap 60/40. For a 332dp row, 316dp
    // remain, so the name gets about 189.6dp and the value about 126.4dp.
    Row(horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16)) {
        Text(
            text = name,
            modifier = Modifier.weight(0.6f),
            style = ADSTypography.typography.body.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = value,
            modifier = Modifier.weight(0.4f),
            style = ADSTypography.typography.body.copy(
                color = ColorPalettes.neutralPalette().secondaryTextColor()
            )
        )
    }
}
