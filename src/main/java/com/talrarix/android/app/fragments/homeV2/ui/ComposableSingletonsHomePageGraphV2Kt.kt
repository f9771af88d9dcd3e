/*
 * Keeps one composable lambda that draws the product promise scan icon in the neutral icon colour,
 * with no content description, and hands it out through a getter.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ProductPromiseScanIcon

/**
 * Held in a val, so every caller gets the same lambda instance.
 */
internal object ComposableSingletonsHomePageGraphV2Kt {private val homePageIconLambda: @Composable () -> Unit = {
        Icon(painter = ProductPromiseScanIcon.getPainter(), contentDescription = null, tint = ColorPalettes.neutralPalette().iconColor)
    }
    /**
     * The painter and the colour are read each time the lambda is composed, not when the object is
     * created.
     */
    fun getHomePageIconLambda(): @Composable () -> Unit {
        return homePageIconLambda
    }
}
