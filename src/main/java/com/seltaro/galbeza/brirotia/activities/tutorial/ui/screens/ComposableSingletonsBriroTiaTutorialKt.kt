/*
 * Holds reusable composable lambdas for the tutorial's close, back and forward icons and its text
 * button label. As properties of an object they are created once, so callers can pass the same
 * instances into buttons without building new lambdas. All three icons set contentDescription to
 * null, so they are treated as decorative. The label resolves its string and large-label
 * typography while composing, so changes in locale or theme reach it.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import app.brirotia.di.AppStrings
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close

internal object `ComposableSingletons$BriroTiaTutorialKt` {
    /**
     * Tinted with the neutral palette's primary colour, while the back icon uses the secondary
     * colour.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().primary,
        )
    }

    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().secondary,
        )
    }

    /**
     * Unlike the other two icons, its tint comes from ContentColors rather than the neutral
     * palette.
     */
    val forwardIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = null,
            tint = ContentColors.iconTint(),
        )
    }

    // Content of a TextButton
    val textButtonLabel: @Composable RowScope.() -> Unit = {
        val text = stringResource(AppStrings.tutorialTextButtonLabel)
        val style = ADSTypography.getTypography().labelLarge
        Text(
            text = text,
            color = ColorPalettes.neutralPalette().secondary,
            style = style,
        )
    }
}
