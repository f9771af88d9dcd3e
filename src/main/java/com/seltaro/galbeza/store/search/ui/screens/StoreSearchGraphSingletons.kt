/*
 * Provides a title text, a tinted icon and an empty content block as composable lambdas stored
 * once in an object, so each recomposition receives the same instances. The title and icon read
 * theme and palette values when they compose, not when the object is created, so they follow theme
 * changes.
 */
package com.seltaro.galbeza.store.search.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.utils.contrastingTextColor
import app.inject2.StringIds

object StoreSearchGraphSingletons {
    /**
     * The colour is derived from the theme's surface colour through contrastingTextColor. The copy
     * of headlineSmall overrides only the font weight and keeps the rest of the typography.
     */
    val titleTextLambda: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(start = SpacingScale.dp12),
            text = stringResource(StringIds.storeSearchTitle),
            color = MaterialTheme.colorScheme.surface.contrastingTextColor(),
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
        )
    }

    /**
     * Has no content description, so it is treated as decorative.
     */
    val iconLambda: @Composable (() -> Unit) = {
        Icon(
            IconCatalog.storeLocatorIcon().getIcon(),
            contentDescription = null,
            tint = ColorPalettes.palette.iconTint,
        )
    }

    // The generic info screen gets no extra content here.
    val infoScreenLambda: @Composable ColumnScope.() -> Unit = {}
}
