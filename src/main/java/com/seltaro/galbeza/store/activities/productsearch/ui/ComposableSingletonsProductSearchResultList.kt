package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import resources.R

/** Item contents shared by the product search result list. */
object ComposableSingletonsProductSearchResultListKt {
    /* Header of the first section */
    val firstSectionHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.product_search_result_list_first_header),
            fontSize = FontSizes.large,
            fontWeight = FontWeight.Bold,
        )
    }

    /* Space between the two sections */
    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(SpacingScale.listSectionSpacing))
    }

    /* Header of the second section */
    val secondSectionHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.product_search_result_list_second_header),
            fontSize = FontSizes.large,
            fontWeight = FontWeight.Bold,
        )
    }
}
