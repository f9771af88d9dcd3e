/*
 * Holds two reusable composable lambdas that draw the positive and negative like icons from the
 * icon catalog, both tinted with the darkest neutral colour and without a content description.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

object ComposableSingletonsCategoryBottomSheet {
  /**
   * Created once with the object, so every caller shares the same lambda instance instead of
   * building a new one on each composition.
   */
  public val firstIcon: @Composable () -> Unit = {
    Icon(
        painter = IconCatalog.socialViewLikePositiveIcon().getPainter(),
        contentDescription = null,
        tint = ColorPalettes.neutralPalette().darkest,
    )
  }

  public val secondIcon: @Composable () -> Unit = {
    Icon(
        painter = IconCatalog.socialViewLikeNegativeIcon().getPainter(),
        contentDescription = null,
        tint = ColorPalettes.neutralPalette().darkest,
    )
  }
}
