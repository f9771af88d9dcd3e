/*
 * Holds composable lambdas for a wallpaper graph screen as file-level values: a preview that draws
 * CalculatorWallpaperGraph from a default CalculatorWallpaperState, four lazy-list items (title,
 * divider, italic subtitle, second divider) and a result label for column content. The item
 * lambdas take a LazyItemScope receiver so they can call animateItemPlacement, which is why the
 * whole file opts into the experimental foundation API. All colors are taken from the neutral
 * palette.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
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
import com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperState
import res.R

/**
 * Builds the state with its default constructor arguments, so the preview shows the graph in its
 * initial state.
 */
internal val CalculatorWallpaperGraph_preview: @Composable () -> Unit = {
    CalculatorWallpaperGraph(CalculatorWallpaperState())
}

internal val graphTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wallpaper_graph_title),
        modifier = Modifier
            .padding(horizontal = SpacingScale.dp16)
            .animateItemPlacement(),
        color = ColorPalettes.neutralPalette().text,
    )
}

internal val graphDividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.animateItemPlacement(),
        color = ColorPalettes.neutralPalette().outline,
    )
}

internal val graphSubtitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wallpaper_graph_subtitle),
        modifier = Modifier
            .padding(horizontal = SpacingScale.dp16)
            .animateItemPlacement(),
        color = ColorPalettes.neutralPalette().text,
        fontStyle = FontStyle.Italic,
    )
}

/**
 * Same content as graphDividerItem, kept as its own value so the list can hold a second divider.
 */
internal val graphSecondDividerItem: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.animateItemPlacement(),
        color = ColorPalettes.neutralPalette().outline,
    )
}

/**
 * ColumnScope receiver: meant for column content, so it uses no item placement animation.
 */
internal val resultLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.wallpaper_result_label),
        color = ColorPalettes.neutralPalette().text,
        fontStyle = FontStyle.Italic,
    )
}
