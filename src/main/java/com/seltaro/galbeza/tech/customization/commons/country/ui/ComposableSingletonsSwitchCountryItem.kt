/*
 * Stores one composable lambda, run with AnimatedVisibilityScope as receiver, that draws the
 * selection drawable from DrawableIds.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.seltaro.galbeza.designsytem.DrawableIds

// Icon shown inside the item's AnimatedVisibility.
object ComposableSingletonsSwitchCountryItem {
    /**
     * With null contentDescription, accessibility services skip the icon; ContentScale.Inside
     * scales the image down to fit but never enlarges it.
     */
    @JvmField
    val selectionIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(
                id = DrawableIds.selectionIcon,
            ),
            contentDescription = null,
            contentScale = ContentScale.Inside,
        )
    }
}
