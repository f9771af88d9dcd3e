/*
 * Defines once, as properties of a single object, the Compose content used by the water pump graph
 * screen, so every caller receives the same lambda instances instead of building new ones. The
 * list-item lambdas take a LazyItemScope receiver, so they can only be invoked as items of a lazy
 * list. Each of them animates its own position when items move. The result lambda takes a
 * ColumnScope receiver and must run inside a caller's Column. The preview lambda renders
 * CalculatorWaterPumpGraph with a default-constructed CalculatorWaterPumpState.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import app.calculator.di.ResourceIds
import app.calculator.di.IconResources
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpState

/**
 * The opt-in is needed because animateItemPlacement, used by every list-item lambda below, is an
 * experimental Foundation API. Without this annotation, each call would raise an opt-in
 * requirement.
 */
@OptIn(ExperimentalFoundationApi::class)
internal object CalculatorWaterPumpGraphSingletons {

    /**
     * Title item of the graph list
     */
    val titleItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.graphTitle),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            color = ColorPalettes.neutralPalette().textColor()
        )
    }

    /**
     * Italic text item of the graph list
     */
    val textItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.graphNote),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            color = ColorPalettes.neutralPalette().textColor(),
            fontStyle = FontStyle.Italic
        )
    }

    /**
     * Divider item of the graph list
     */
    val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette().lineColor()
        )
    }

    /**
     * Second italic text item of the graph list
     */
    val secondTextItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.graphNote),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
            color = ColorPalettes.neutralPalette().textColor(),
            fontStyle = FontStyle.Italic
        )
    }

    /**
     * Second divider item of the graph list
     */
    val secondDividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.animateItemPlacement(),
            color = ColorPalettes.neutralPalette().lineColor()
        )
    }

    /**
     * Content of the calculator result
     */
    val resultLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same rounded shape is used for clip and border, so the image corners and its
            // outline follow one curve. FillWidth scales the image to the full column width and
            // keeps its aspect ratio, so its height follows from the width. A null
            // contentDescription leaves the image out of accessibility announcements.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(CompactSpacings.dp4))
                    .border(
                        width = BorderWidths.dp1,
                        color = ColorPalettes.neutralPalette().lineColor(),
                        shape = RoundedCornerShape(CompactSpacings.dp4)
                    ),
                painter = painterResource(IconResources.resultImage),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // This title sits inside the inner Column, so it is centred and placed 8 dp below the
            // image. The description Text that follows is outside that Column and is emitted
            // straight into the caller's ColumnScope. Its spacing and alignment therefore come
            // from the caller's Column, not from these settings.
            Text(stringResource(ResourceIds.resultTitle), style = MaterialTheme.typography.titleMedium)
        }
        Text(stringResource(ResourceIds.resultDescription), style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Preview of the graph with a default state
     */
    val previewLambda: @Composable () -> Unit = {
        CalculatorWaterPumpGraph(
            state = CalculatorWaterPumpState()
        )
    }
}
