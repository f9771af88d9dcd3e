/*
 * One row in the store search results.
 */
package com.seltaro.galbeza.store.search

import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.store.model.Store

/**
 * value keeps the source Store. A missing bullet color falls back to the neutral palette.
 */
data class StoreSearchUi(
    val value: Store,
    val name: String? = null,
    val description: String? = null,
    val distance: String? = null,
    val bulletColor: Color = ColorPalettes.neutralPalette().mainColor(),
    val bulletText: String? = null,
)
