/*
 * Defines composable lambdas that show off the customBorder modifier. The first renders a padded
 * column of four full-width, 50dp-high boxes, each with a green 2dp Border of 10dp corner radius
 * that varies which edges are stroked and which corners are rounded. The second lambda places that
 * column inside BaseScaffold as its content.
 */
package com.garleno.designsystem.cma.compose.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold

/**
 * The lambdas are stored as vals so that other code can reference them, as borderSamplesScaffold
 * does.
 */
internal object ComposableSingletonsBorderModifierKt {
  // Sample boxes showing the border modifier with different edges and rounded corners
  val borderSamples:
    @Composable
    (PaddingValues) -> Unit =
    {
      Column(
        Modifier
          .padding(SpacingScale.dp16),
      ) {
        // All four edges are listed and no roundedCorners argument is given, so corner rounding
        // comes from Border's own default. Because padding comes before height and customBorder in
        // the chain, the border wraps only the 50dp box and not the 32dp gap above it.
        Box(
          Modifier
            .padding(top = SpacingScale.dp32)
            .fillMaxWidth()
            .height(
              50.dp,
            )
            .customBorder(
              Border(
                color = ColorPalettes.greenPalette.primary,
                strokeWidth = BorderWidths.dp2,
                cornerRadius =
                10.dp,
                edges =
                listOf(
                  Border.Edge.START,
                  Border.Edge.BOTTOM,
                  Border.Edge.END,
                  Border.Edge.TOP,
                ),
              ),
            ),
        )
        // The top edge is left open, and only the two bottom corners take the 10dp radius, so the
        // outline is a U shape with round lower corners.
        Box(
          Modifier
            .padding(top = SpacingScale.dp32)
            .fillMaxWidth()
            .height(
              50.dp,
            )
            .customBorder(
              Border(
                color = ColorPalettes.greenPalette.primary,
                strokeWidth = BorderWidths.dp2,
                cornerRadius = 10.dp,
                edges = listOf(
                    Border.Edge.START,
                    Border.Edge.BOTTOM,
                    Border.Edge.END,
                  ),
                roundedCorners = listOf(
                    Border.Corner.BOTTOM_END,
                    Border.Corner.BOTTOM_START,
                  ),
              ),
            ),
        )
        // Only the bottom and end edges are drawn, and only BOTTOM_END, the corner where they
        // meet, is rounded.
        Box(
          Modifier
            .padding(top = SpacingScale.dp32)
            .fillMaxWidth()
            .height(
              50.dp,
            )
            .customBorder(
              Border(
                color = ColorPalettes.greenPalette.primary,
                strokeWidth = BorderWidths.dp2,
                cornerRadius = 10.dp,
                edges = listOf(
                    Border.Edge.BOTTOM,
                    Border.Edge.END,
                  ),
                roundedCorners = listOf(
                    Border.Corner.BOTTOM_END,
                  ),
              ),
            ),
        )
        // The edges match the first box, but only BOTTOM_END is rounded. This shows a full outline
        // with a single rounded corner, in contrast to the default corners above.
        Box(
          Modifier
            .padding(top = SpacingScale.dp32)
            .fillMaxWidth()
            .height(
              50.dp,
            )
            .customBorder(
              Border(
                color = ColorPalettes.greenPalette.primary,
                strokeWidth = BorderWidths.dp2,
                cornerRadius =
                10.dp,
                edges =
                listOf(
                  Border.Edge.START,
                  Border.Edge.BOTTOM,
                  Border.Edge.END,
                  Border.Edge.TOP,
                ),
                roundedCorners = listOf(
                    Border.Corner.BOTTOM_END,
                  ),
              ),
            ),
        )
      }
    }

  /**
   * borderSamples has the (PaddingValues) -> Unit shape, so it can be passed directly as
   * BaseScaffold's content.
   */
  val borderSamplesScaffold:
    @Composable
    () -> Unit =
    {
      BaseScaffold(
        content = ComposableSingletonsBorderModifierKt.borderSamples,
      )
    }
}
