package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

/**
 * Held in an object so every caller passes the same lambda instance on each recomposition.
 */
object CmaSearchBarSingletons {
    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            IconCatalog.navigationControlTagCross.painter(),
            null,
        )
    }

    /**
     * No content description, so the icon is treated as decorative.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        Icon(
            IconCatalog.navigationDisplaySearch.painter(),
            null,
            tint = ColorPalettes.palette.searchIconTint,
        )
    }
}
