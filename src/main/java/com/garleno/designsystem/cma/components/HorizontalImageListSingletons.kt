/*
 * Holds one shared composable lambda that renders a HorizontalImageList of eight items, ids 0
 * through 7, each with an empty string, so every caller reuses the same lambda instance.
 */
package com.garleno.designsystem.cma.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi

object HorizontalImageListSingletons {

   internal val cardLambda: @Composable ColumnScope.() -> Unit = {
        HorizontalImageList(items = listOf(
            ImageListItemUi(0, ""),
            ImageListItemUi(1, ""),
            ImageListItemUi(2, ""),
            ImageListItemUi(3, ""),
            ImageListItemUi(4, ""),
            ImageListItemUi(5, ""),
            ImageListItemUi(6, ""),
            ImageListItemUi(7, ""),
        ).toList())
    }

}
