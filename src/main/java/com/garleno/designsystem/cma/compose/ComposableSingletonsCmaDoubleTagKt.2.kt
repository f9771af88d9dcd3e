package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Both tags get weight 1f, so they split the width left after the 8.dp gap evenly: (160 - 8) / 2 =
 * 76.dp each.
 */
object ComposableSingletonsCmaDoubleTagKt {
    @JvmField
    var lambda: @Composable () -> Unit = {
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .width(160.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // fillMaxHeight makes each tag box as tall as the fixed 40.dp row, and
                // Alignment.Center centres its text in it.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Tag 1",
                        color = Color.Black
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Tag 2",
                        color = Color.Black
                    )
                }
            }
        }
}
