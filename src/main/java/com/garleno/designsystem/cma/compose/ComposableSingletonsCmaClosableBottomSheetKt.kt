package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * [Composable] lambdas of CmaClosableBottomSheet.kt kept as singletons.
 */
object ComposableSingletonsCmaClosableBottomSheetKt {
    /**
     * Lambda-1: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-1`: @Composable() (LazyItemScope.() -> Unit) = {
        CmaDivider(
            modifier = Modifier.padding(top = SpacingScale.dp8)
                .width(SpacingScale.dp48)
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(CompactSpacings.dp6)),
            color = ColorPalettes.neutralPalette().dividerColor(),
            thickness = SpacingScale.dp4
        )
    }

    /**
     * Lambda-2: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-2`: @Composable() (LazyItemScope.() -> Unit) = {
        CmaDivider()
    }

    /**
     * Lambda-3: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-3`: @Composable() (LazyItemScope.() -> Unit) = {
        Text(text = "content")
    }

    /**
     * Lambda-4: ComposableLambdas are used to wrap a composable function as a value.
     * Restarting within a ComposableLambda works only if the composable can be skipped. The
     * lambda tracks some of its arguments to make skipping possible.
     */
    internal val `lambda-4`: @Composable() (() -> Unit) = {
        CmaClosableBottomSheet(
            title = "title",
            titleAlignment = TextAlign.Start,
            onClose = {

            },
            content = {
                item {
                    // The content block builds a lazy list, and each item call adds one entry, so
                    // this preview sheet holds exactly one entry with this text. lambda-3 holds
                    // the same text body as its own value, so editing this text does not change
                    // lambda-3, and the reverse is also true.
                    Text(text = "content")
                }
            }
        )
    }
}
