package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * [Composable] lambdas of CmaContentBottomSheet.kt kept as singletons.
 */
object ComposableSingletonsCmaContentBottomSheetKt {
    /**
     * Lambda-1: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        CmaLoader()
    }

    /**
     * Lambda-2: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-2`: @Composable() (LazyItemScope.() -> Unit) = {
        CmaDivider(
            modifier = Modifier.padding(
                SpacingScale.dp16
            ).width(
                SpacingScale.dp48
            ).clip(androidx.compose.foundation.shape.RoundedCornerShape(CompactSpacings.dp6)),
            color = ColorPalettes.neutralPalette().dividerColor(),
            thickness = SpacingScale.dp4
        )
    }
}
