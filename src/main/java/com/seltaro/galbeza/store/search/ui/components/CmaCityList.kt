/*
 * Shows cities as a scrolling list of tappable rows and passes the tapped City to the caller
 * through onCitySelected. Each row has a primary label built from the city's name and postal code,
 * and a secondary details line if there is one. Colours, font sizes and spacing come from the
 * design-system theme objects.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.joinWords

@Composable
fun CmaCityList(
    modifier: Modifier = Modifier,
    items: List<City> = emptyList(),
    onCitySelected: (City) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // The indexed variant is used only because the divider check below needs each row's
        // position.
        itemsIndexed(items) { index, city ->
            Column(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .clickable {
                        // Clickable is applied before the horizontal padding, so the padded area
                        // also responds to taps.
                        onCitySelected.invoke(city)
                    }
                    .padding(horizontal = SpacingScale.dp16),
            ) {
                Column(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(vertical = SpacingScale.dp16),
                ) {
                    // cityName is preferred and city is the fallback. When a postal code is
                    // present, joinWords adds it in parentheses, so a row named "Lyon" with code
                    // "69001" gets "(69001)" appended to "Lyon".
                    Text(
                        text = if (city.postalCode.isNotNull()) {
                            "${city.cityName ?: city.city}"
                                .joinWords("(${city.postalCode})").toString()
                        } else {
                            "${city.cityName ?: city.city}"
                        },
                        color = ColorPalettes.neutralPalette().textPrimary,
                        fontSize = FontSizes.primary,
                    )
                    // The secondary line is left out entirely when details is null, so such rows
                    // are shorter.
                    city.details?.let {
                        Text(
                            text = it,
                            color = ColorPalettes.neutralPalette().textSecondary,
                            fontSize = FontSizes.secondary,
                        )
                    }
                }
                // Separator between rows, omitted after the last one
                if(index < items.lastIndex) {
                    Box(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .height(BorderWidths.dp1)
                            .background(ColorPalettes.neutralPalette().divider),
                    )
                }
            }
        }
    }
}

/**
 * Uses the default empty list, so the preview shows an empty LazyColumn.
 */
@Preview
@Composable
fun CmaCityListPreview() {
    CmaCityList()
}
