/*
 * Holds reusable composable lambdas for a lazy list: two text headers and three identical
 * dividers. Each is a LazyItemScope extension so it can call animateItemPlacement and animate when
 * list items move. One more lambda draws CalculatorTerraceGraph with a newly built
 * CalculatorTerraceState. The opt-in on the object covers animateItemPlacement, which is an
 * experimental foundation API.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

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
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceState
import app.calculator.di.ResourceIds

// Stateless composable items shared by the terrace graph list.
@OptIn(ExperimentalFoundationApi::class)
object ComposableSingletonsCalculatorTerraceGraphKt {
    /**
     * Top header text, inset by the shared horizontal padding and coloured with the neutral
     * palette's text colour.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.terraceGraphHeader),
            modifier = Modifier
                .padding(horizontal = SpacingScale.horizontalPadding)
                .animateItemPlacement(),
            color = ColorPalettes.neutralPalette().text,
        )
    }

    /**
     * Divider that animates its placement like the text items; lambda-3 and lambda-5 are identical
     * copies of it.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette().divider,
        )
    }

    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette().divider,
        )
    }

    /**
     * Same layout as the top header, but it shows another string and sets an explicit normal font
     * style.
     */
    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.terraceGraphSectionHeader),
            modifier = Modifier
                .padding(horizontal = SpacingScale.horizontalPadding)
                .animateItemPlacement(),
            color = ColorPalettes.neutralPalette().text,
            fontStyle = FontStyle.Normal,
        )
    }

    val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette().divider,
        )
    }

    // Graph rendered with a default state.
    val `lambda-6`: @Composable () -> Unit = {
        CalculatorTerraceGraph(CalculatorTerraceState())
    }
}
