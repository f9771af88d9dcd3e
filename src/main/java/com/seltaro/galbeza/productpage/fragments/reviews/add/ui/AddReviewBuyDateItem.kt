/*
 * Renders the purchase-date question of the add-review list as a single-choice row followed by a
 * divider. Each localized label is paired with a fixed code string, the state's deltaBuyDate is
 * matched against those codes to find the selected row, and a click reports the code, not the
 * label, through onDeltaBuyDateChange.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import app.di.StringResources
import app.di.StyleResources

@Composable
fun LazyItemScope.AddReviewBuyDateItem(
    state: ProductAddReviewState,
    onDeltaBuyDateChange: (String) -> Unit,
) {
    // List order is the index space shared by options, selectIndex and onItemClick.
    // pluralStringResource picks the plural form from the count and also formats that number into
    // the label, so 6 yields the months form with 6 in it.
    val datePeriods = listOf(
        pluralStringResource(StyleResources.deltaBuyDateOneMonth, 1, 1) to "ONE_MONTH",
        pluralStringResource(StyleResources.deltaBuyDateMonths, 2, 2) to "TWO_MONTHS",
        pluralStringResource(StyleResources.deltaBuyDateMonths, 3, 3) to "THREE_MONTHS",
        pluralStringResource(StyleResources.deltaBuyDateMonths, 6, 6) to "SIX_MONTHS",
        pluralStringResource(StyleResources.deltaBuyDateYears, 1, 1) to "ONE_YEAR",
    )

    // selectIndex is -1 when deltaBuyDate is null or matches none of the five codes; a click maps
    // the index back through datePeriods, so index 3 sends SIX_MONTHS.
    AddReviewChoice(
        title = stringResource(StringResources.deltaBuyDateLabel),
        options = datePeriods.map { it.first },
        selectIndex = datePeriods.indexOfFirst { it.second == state.deltaBuyDate },
        onItemClick = { onDeltaBuyDateChange(datePeriods[it].second) },
    )

    CmaDivider(
        modifier = Modifier.padding(
            vertical = SpacingScale.dp32,
        ),
        color = ColorPalettes.neutralPalette().main(),
    )
}
