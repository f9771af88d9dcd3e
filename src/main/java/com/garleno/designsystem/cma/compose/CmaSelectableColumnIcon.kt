/*
 * Holds a composable lambda, callable only with a ColumnScope receiver, that draws drawable25 as a
 * material3 Icon sized SpacingScale.dp48 in both width and height; with no tint argument, Icon
 * applies its default content-colour tint.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.DrawableIds

internal object CmaSelectableColumnIcon {
    val content: @Composable ColumnScope.() -> Unit =
        @Composable {
            Icon(
                painter = painterResource(DrawableIds.drawable25),
                contentDescription = null,
                modifier = Modifier.size(SpacingScale.dp48),
            )
        }
}
