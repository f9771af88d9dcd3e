package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.layout.h
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import cloud.talrarix.designsystem.compose.theme.ColorPalettes

import com.garleno.designsystem.cma.compose.CmaDivider

/**
 * The divider is its own lazy item, so it scrolls with the rows around it.
 */
private fun LazyListScope.divider() {
    item {
        CmaDivider(
            modifier = Modifier.h(),
            color = ColorPalettes.neutralPalette().color12
        )
    }
}
