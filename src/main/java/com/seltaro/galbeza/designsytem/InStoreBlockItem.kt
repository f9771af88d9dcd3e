/*
 * Holds one block's title and optional description, icon, icon background, icon URL and click
 * callback.
 */
package com.seltaro.galbeza.designsytem

import androidx.compose.ui.graphics.Color

data class InStoreBlockItem(
    val title: String,
    val description: String? = null,
    val icon: Int? = null,
    val iconBackgroundColor: Color? = null,
    val iconUrl: String? = null,
    val onClick: (() -> Unit)? = null
)
