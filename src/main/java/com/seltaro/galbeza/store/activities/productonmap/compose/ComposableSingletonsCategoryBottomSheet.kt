package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.a_2
import cloud.talrarix.designsystem.compose.theme.d_2

/**
 * Both icons share one tint and pass no content description, so accessibility services treat them
 * as decorative.
 */
object ComposableSingletonsCategoryBottomSheet {
  public val firstIcon: @Composable () -> Unit = {
    Icon(
        painter = d_2.Q().a(),
        contentDescription = null,
        tint = a_2.b().k(),
    )
  }

  public val secondIcon: @Composable () -> Unit = {
    Icon(
        painter = d_2.P().a(),
        contentDescription = null,
        tint = a_2.b().k(),
    )
  }
}
