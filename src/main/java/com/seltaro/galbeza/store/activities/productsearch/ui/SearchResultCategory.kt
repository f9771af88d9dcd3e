/*
 * Renders one autocomplete category as a row in product search results: a full-width label of up
 * to two lines with a divider below it. A tap anywhere on the label area hands the whole
 * AutoCompleteFamily to the caller's callback, which does nothing by default. The preview feeds in
 * a sample category.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.search_commons.models.AutoCompleteFamily

@Composable
@Preview(showBackground = true)
fun SearchResultCategoryPreview() {
    // No click callback is passed, so the default no-op lambda runs when the preview row is
    // tapped.
    SearchResultCategory(
        category = previewCategory()
    )
}

// Sample category shown in the preview
fun previewCategory(): AutoCompleteFamily =
    AutoCompleteFamily().apply { label = "Perceuse sans fil Bosch" }

@Composable
fun SearchResultCategory(
    category: AutoCompleteFamily,
    onCategoryClick: (AutoCompleteFamily) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because clickable comes before padding, the 12dp vertical padding is part of the tap
        // target, and fillMaxWidth stretches that target across the row.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCategoryClick(category) }
                .padding(vertical = SpacingScale.dp12),
            text = category.label ?: "",
            fontSize = SpScale.sp16,
            overflow = TextOverflow.Clip,
            maxLines = 2
        )
        Divider(thickness = BorderWidths.dp1, color = ColorPalettes.neutralPalette().divider)
    }
}
