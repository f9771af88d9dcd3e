/*
 * Holds two composable list-item dividers for a lazy list, both BorderWidths.dp1 thick and drawn
 * in the neutral palette's divider color, so list rows can share one instance instead of
 * rebuilding the lambda.
 */
package com.talrarix.android.app.main.parameter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

internal object ComposableSingletonsSettingsScreenKt {

    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Divider(
            thickness = BorderWidths.dp1,
            color = ColorPalettes.neutralPalette().dividerColor
        )
    }

    /**
     * Same divider as lambda-1, but padded by SpacingScale.dp32 above and below, which adds
     * vertical space around the line.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(vertical = SpacingScale.dp32),
            thickness = BorderWidths.dp1,
            color = ColorPalettes.neutralPalette().dividerColor
        )
    }
}
