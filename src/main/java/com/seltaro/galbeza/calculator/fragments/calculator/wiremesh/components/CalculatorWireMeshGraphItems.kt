/*
 * Supplies four composable lambdas that a lazy list caller passes as item content: a header text,
 * a note text and a divider for each. The caller decides their order. Every item applies
 * animateItemPlacement, which needs the LazyItemScope receiver and the experimental opt-in. It
 * only animates moves when the caller gives items stable keys.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.components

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
import resources.R

/**
 * Reusable lazy list items of the wire mesh graph: two text rows, each followed by a divider.
 */
@OptIn(ExperimentalFoundationApi::class)
internal object CalculatorWireMeshGraphItems {
    @JvmField
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.wire_mesh_graph_header),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            color = ColorPalettes.neutralPalette.text,
        )
    }

    @JvmField
    val headerDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette.divider,
        )
    }

    /**
     * Differs from headerItem only in its string and italic style.
     */
    @JvmField
    val noteItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.wire_mesh_graph_note),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            color = ColorPalettes.neutralPalette.text,
            fontStyle = FontStyle.Italic,
        )
    }

    /**
     * Same content as headerDividerItem, but a separate field, so restyling one divider leaves the
     * other unchanged.
     */
    @JvmField
    val noteDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette.divider,
        )
    }
}
