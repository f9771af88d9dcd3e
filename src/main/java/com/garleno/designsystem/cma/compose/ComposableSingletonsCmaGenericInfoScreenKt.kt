/*
 * Holds one composable lambda that renders CmaGenericInfoScreen with placeholder strings, the
 * generic illustration, no-op callbacks and a plain Modifier.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.R

object ComposableSingletonsCmaGenericInfoScreenKt {
    @JvmField
    var sampleScreen: @Composable () -> Unit = {
            CmaGenericInfoScreen(Modifier, {}, {}, "text", "text", "text", R.drawable.generic_info_illustration, "text", "Second text")
        }
}
