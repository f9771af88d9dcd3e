/*
 * Draws the opening-hours section of the store detail screen: a bold title, followed by the hours
 * for each sub-store when a list is given. The caller's modifier gets 16dp of horizontal padding
 * on top. The hours list and the click callback pass unchanged to StoreDetailSubStoresHours.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.store.fragment.detail.StoreWeekHours
import app.inject2.StringIds

@Composable
fun StoreOpeningHours(
    modifier: Modifier = Modifier,
    storeWeekHoursList: List<StoreWeekHours>?,
    onGetSubStoreHoursClick: (urlInStore: String) -> Unit = {}
) {
    // The padding is added after the caller's modifier, so any size set by the caller includes it.
    Column(
        modifier = modifier.padding(
            horizontal = SpacingScale.dp16,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val storeHoursLabel = stringResource(StringIds.openingHoursTitle)
        val storeHoursLabelFontSize = SpScale.sp14
        Text(
            text = storeHoursLabel,
            color = ColorPalettes.neutralPalette().textPrimary,
            fontSize = storeHoursLabelFontSize,
            fontWeight = FontWeight.Bold,
        )
        // The title is always drawn; this null check decides only whether the hours block appears.
        storeWeekHoursList?.let {
            StoreDetailSubStoresHours(
                hoursList = storeWeekHoursList,
                onGetSubStoreHoursClick = onGetSubStoreHoursClick,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun StoreOpeningHoursPreview() {
    // Uses the default modifier and the no-op callback, so only the layout can be checked here.
    StoreOpeningHours(
        storeWeekHoursList = sampleSubStores()
    )
}
