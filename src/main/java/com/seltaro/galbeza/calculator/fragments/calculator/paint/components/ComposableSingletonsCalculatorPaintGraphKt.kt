/*
 * Holds ready-made composable lambdas for rows of a lazy list in the paint graph. Three of them
 * draw a divider in the neutral border colour, and two draw a header and an italic subheader from
 * string resources. Each runs with a LazyItemScope receiver so that its modifier can call
 * animateItemPlacement.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.calculator.di.ResourceIds

/**
 * The opt-in is needed because animateItemPlacement, used by every lambda here, is marked
 * experimental in Compose Foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
object ComposableSingletonsCalculatorPaintGraphKt {
    /**
     * JvmField exposes each lambda as a static field with no getter. The three divider lambdas are
     * identical except for their names.
     */
    @JvmField
    val firstDividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = ColorPalettes.neutralPalette().borderColor(),
            modifier = Modifier.animateItemPlacement()
        )
    }

    @JvmField
    val secondDividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = ColorPalettes.neutralPalette().borderColor(),
            modifier = Modifier.animateItemPlacement()
        )
    }

    @JvmField
    val thirdDividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = ColorPalettes.neutralPalette().borderColor(),
            modifier = Modifier.animateItemPlacement()
        )
    }

    /**
     * The header text comes from the paintGraphHeader resource and is inset horizontally by
     * SpacingScale.dp16, whereas the dividers have no padding.
     */
    @JvmField
    val primaryTextLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            color = ColorPalettes.neutralPalette().textColor(),
            text = stringResource(ResourceIds.paintGraphHeader),
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .animateItemPlacement()
        )
    }

    /**
     * This row is laid out like the header but shows paintGraphSubheader in italics.
     */
    @JvmField
    val secondaryTextLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            color = ColorPalettes.neutralPalette().textColor(),
            text = stringResource(ResourceIds.paintGraphSubheader),
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .animateItemPlacement(),
            fontStyle = FontStyle.Italic
        )
    }
}
