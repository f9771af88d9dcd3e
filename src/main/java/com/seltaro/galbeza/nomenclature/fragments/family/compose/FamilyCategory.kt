/*
 * Renders one collapsible category section of a paged family screen from a PagingItem.Category. A
 * header row toggles a local expanded flag and reports the page label to the caller, and the flag
 * drives both the arrow icon and an animated list of the page's subcategories. Each subcategory
 * row reports its own ProductListSubCategory on click, so all navigation is left to the two
 * callbacks.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.nomenclature.fragments.family.paging.PagingItem
import com.seltaro.galbeza.search_commons.models.ui.ProductListSubCategory
import androidx.compose.ui.res.stringResource
import resources.R

/**
 * onCategoryHeaderClick receives page.label, not the displayed header text, and onNodeClick
 * receives the tapped element of page.data.
 */
@Composable
fun FamilyCategory(
    page: PagingItem.Category,
    onCategoryHeaderClick: (String) -> Unit,
    onNodeClick: (ProductListSubCategory) -> Unit,
) {

    // Starts expanded, and the state is kept per composition with remember, so it resets if this
    // item leaves composition or the activity is recreated.
    var showDetail by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.clickable {
                // The toggle happens before the callback, so each header tap both flips the
                // section and notifies the caller, even if the caller ignores the label.
                showDetail = showDetail.not()
                onCategoryHeaderClick.invoke(page.label)
            },
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = SpacingScale.Dp16),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title comes from a fixed string resource, so every category header shows the
                // same text regardless of page.label; weight(1f) pushes the icon to the row's end.
                Text(
                    text = stringResource(R.string.family_category_title),
                    modifier = Modifier.weight(1f),
                    style = ADSTypography.typography.headingStyle.copy(
                        fontSize = SpScale.sp18,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                // Expanded shows the top arrow, collapsed the bottom arrow; with no
                // contentDescription, accessibility services skip the icon.
                Icon(
                    painter = if (showDetail) IconCatalog.navigationArrowArrowTopIcon()
                        .getPainter() else IconCatalog.navigationArrowArrowBottomIcon().getPainter(),
                    contentDescription = null,
                )
            }
        }



        // When showDetail is false the children animate out; with empty data only the header
        // remains.
        AnimatedVisibility(visible = showDetail) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Rows follow page.data order, and duplicate entries render as separate rows.
                page.data.forEach { category ->
                    Box(
                        modifier = Modifier.clickable { onNodeClick.invoke(category) },
                    ) {

                        Text(
                            text = category.label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = SpacingScale.Dp16,
                                    vertical = SpacingScale.Dp8
                                ),
                            style = ADSTypography.typography.bodyStyle.copy(
                                color = ColorPalettes.neutralPalette().textColor(),
                            ),
                        )
                    }
                }
            }
        }
    }
}

@Preview(device = Devices.PIXEL_4_XL)
@Preview(device = Devices.DEFAULT)
@Composable
fun FamilyCategoryPreview() {
    LMTheme {
        // The empty data list previews only the header in its expanded state.
        FamilyCategory(
            page = PagingItem.Category(
                label = "Categorie Famille",
                data = emptyList(),
                pageNumber = 0,
            ),
            onCategoryHeaderClick = {},
            onNodeClick = {},
        )
    }
}
