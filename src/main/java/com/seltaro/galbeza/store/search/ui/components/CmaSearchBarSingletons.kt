/*
 * Holds a search bar's two icons as composable lambdas created once in an object, so callers pass
 * the same instances on every recomposition.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

object CmaSearchBarSingletons {
    /**
     * Draws the cross icon through its painter, with no content description, so accessibility
     * services treat it as decorative.
     */
    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            IconCatalog.navigationControlTagCrossIcon().getPainter(),
            null,
        )
    }

    /**
     * Draws the search icon, tinted with the palette's icon tint.
     */
    val trailingIconLambda: @Composable () -> Unit = {
        Icon(
            IconCatalog.navigationDisplaySearchIcon().getIcon(),
            null,
            tint = ColorPalettes.palette.iconTint,
        )
    }
}
