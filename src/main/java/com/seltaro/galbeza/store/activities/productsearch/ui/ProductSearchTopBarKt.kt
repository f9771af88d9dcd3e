/*
 * Draws the product search header: a full-width row with a back arrow and a search field, followed
 * by a one-pixel-scale divider. Query text and the searching indicator come from
 * ProductSearchState, and every user action goes back to the caller through callbacks that default
 * to no-ops. Search-display visibility is reported through updateSearchDisplay from focus changes
 * and from the keyboard Done action.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.store.activities.productsearch.ProductSearchState
import com.seltaro.galbeza.store.search.ui.components.CmaSearchBar
import app.inject2.DrawableIds
import app.inject2.StringIds

/**
 * Every callback defaults to an empty lambda, so a caller, such as the preview below, can pass
 * only the state.
 */
@Composable
public fun ProductSearchTopBar(
    state: ProductSearchState,
    onBackClick: () -> Unit = {},
    launchSearch: (String) -> Unit = {},
    clearSearch: () -> Unit = {},
    updateSearchDisplay: (Boolean) -> Unit = {},
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the icon's own bounds respond to taps, because clickable is applied to the icon
            // rather than to a padded box.
            Icon(
                painter = painterResource(DrawableIds.backArrow),
                contentDescription = null,
                modifier =
                    Modifier
                        .clickable(onClick = { onBackClick() }),
                tint = ColorPalettes.greenPalette().iconTint(),
            )

            Spacer(modifier = Modifier.width(SpacingScale.dp16))

            // Each text change goes straight to launchSearch, with no delay or batching here, so
            // typing "tea" calls it three times. A null query is shown as an empty field. Done
            // reports false, just as losing focus does.
            CmaSearchBar(
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { query ->
                    launchSearch(query)
                },
                onFocusChanged = { focusState ->
                    updateSearchDisplay(focusState.hasFocus)
                },
                query = state.query.orEmpty(),
                placeholder = stringResource(StringIds.searchPlaceholder),
                isSearching = state.isSearching,
                onClear = clearSearch,
                onDone = {
                    updateSearchDisplay(false)
                },
            )
        }

        // Separates the bar from the content below it, across the Column's full width.
        HorizontalDivider(
            thickness = BorderWidths.dp1,
            color = ColorPalettes.neutralPalette().dividerColor(),
        )
    }
}

@Preview
@Composable
private fun ProductSearchTopBarPreview() {
    // Renders with a default state and no-op callbacks.
    ProductSearchTopBar(state = ProductSearchState())
}
