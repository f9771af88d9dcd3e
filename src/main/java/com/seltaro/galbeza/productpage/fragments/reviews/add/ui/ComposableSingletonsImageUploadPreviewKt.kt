/*
 * Keeps one shared composable lambda that draws the cross icon from the design system's icon
 * catalog.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.IconCatalog

object ComposableSingletonsImageUploadPreviewKt {

    /**
     * Passing null as the description marks the icon as decorative for accessibility.
     */
    private val closeIconLambda: @Composable () -> Unit = {
        Icon(
            IconCatalog.navigationControlTagCrossIcon().getPainter(),
            null
        )
    }

    val closeIcon: @Composable () -> Unit
        get() = closeIconLambda
}
