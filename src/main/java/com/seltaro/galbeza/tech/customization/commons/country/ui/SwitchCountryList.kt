/*
 * Shows a country picker as a lazy vertical list: header items chosen by the state's displayMode
 * come first, then one row per country code in state.items. The three previews render the same
 * three codes, with "IT" selected, in each display mode.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.tech.customization.commons.country.DisplayMode
import com.seltaro.galbeza.tech.customization.commons.country.SwitchCountryState

/**
 * onSelected is passed unchanged to every row's onClick, so the list keeps no selection of its own
 * and relies on the caller to update state.selectedCountry.
 */
@Composable
fun SwitchCountryList(
    state: SwitchCountryState,
    modifier: Modifier = Modifier,
    onSelected: (String) -> Unit,
) {

    LazyColumn(modifier = modifier
        .fillMaxWidth()
        .background(ContentColors.background),
    ) {

        // Headers by mode: Large gets banner then description, Medium gets the description only,
        // and Small gets just an 8dp spacer.
        if(state.displayMode == DisplayMode.Large) {
            item {
                SwitchCountryBanner()
            }
        }

        if(state.displayMode.isIn(DisplayMode.Large, DisplayMode.Medium)) {
            item {
                SwitchCountryDescription()
            }
        }

        if(state.displayMode == DisplayMode.Small) {
            item {
                SwitchCountrySpacer()
            }
        }

        // Each code is its own key, so state.items must hold no duplicates, since a LazyColumn
        // rejects repeated keys. A row is marked selected when its code equals selectedCountry, so
        // with "IT" only the middle row is marked.
        items(
            items = state.items,
            key = { source -> source },
        ) { source ->
            SwitchCountryItem(
                countryIsoCode2 = source,
                selected = source == state.selectedCountry,
                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp),
                onClick = onSelected,
            )
        }
    }
}

// region preview

@Preview
@Composable
fun SwitchCountryListLargePreview() {

    // No displayMode is passed, so this uses SwitchCountryState's default.
    SwitchCountryList(
        state = SwitchCountryState(
            items = listOf("FR", "IT", "ES"),
            selectedCountry = "IT",
        ),
        onSelected = {},
    )
}

@Preview
@Composable
fun SwitchCountryListMediumPreview() {

    SwitchCountryList(
        state = SwitchCountryState(
            items = listOf("FR", "IT", "ES"),
            selectedCountry = "IT",
            displayMode = DisplayMode.Medium,
        ),
        onSelected = {},
    )
}

/**
 * Small mode replaces both text headers with the spacer alone.
 */
@Preview
@Composable
fun SwitchCountryListSmallPreview() {

    SwitchCountryList(
        state = SwitchCountryState(
            items = listOf("FR", "IT", "ES"),
            selectedCountry = "IT",
            displayMode = DisplayMode.Small,
        ),
        onSelected = {},
    )
}

// endregion

@Composable
private fun SwitchCountrySpacer() {
    // Gives Small mode a fixed gap above the first row in place of the larger headers.
    Spacer(modifier = Modifier.height(8.dp))
}
