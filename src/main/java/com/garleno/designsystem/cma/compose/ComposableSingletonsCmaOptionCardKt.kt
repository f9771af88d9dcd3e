package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shared composable lambdas used by the CmaOptionCard previews. */
object ComposableSingletonsCmaOptionCardKt {
    /**
     * The four content lambdas (squareSinglePickContent, singlePickContent, multiPickContent and
     * squareMultiPickContent) are identical. Each feeds exactly one card, so editing one
     * changes only that preview.
     */
    @JvmField
    val squareSinglePickContent: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    /**
     * aspectRatio(1.0f) makes the card as tall as it is wide. It pairs with singlePickCard,
     * which differs in sizing, the CenterEnd alignment and false.
     */
    @JvmField
    val squareSinglePickCard: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth().aspectRatio(1.0f),
            CmaOptionCardType.SinglePick,
            Alignment.TopEnd,
            true,
            { },
            ComposableSingletonsCmaOptionCardKt.squareSinglePickContent
        )
    }

    @JvmField
    val singlePickContent: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    @JvmField
    val singlePickCard: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth(),
            CmaOptionCardType.SinglePick,
            Alignment.CenterEnd,
            false,
            { },
            ComposableSingletonsCmaOptionCardKt.singlePickContent
        )
    }

    @JvmField
    val multiPickContent: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    /**
     * Uses the same TopEnd alignment and true as squareSinglePickCard, but has no aspect ratio, so
     * height follows the content.
     */
    @JvmField
    val multiPickCard: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth(),
            CmaOptionCardType.MultiPick,
            Alignment.TopEnd,
            true,
            { },
            ComposableSingletonsCmaOptionCardKt.multiPickContent
        )
    }

    @JvmField
    val squareMultiPickContent: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    /**
     * A square MultiPick card, the counterpart of singlePickCard's width-only SinglePick
     * layout.
     */
    @JvmField
    val squareMultiPickCard: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth().aspectRatio(1.0f),
            CmaOptionCardType.MultiPick,
            Alignment.CenterEnd,
            false,
            { },
            ComposableSingletonsCmaOptionCardKt.squareMultiPickContent
        )
    }
}
