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
     * Content lambdas 1, 3, 5 and 7 are identical. Each feeds exactly one card, so editing one
     * changes only that preview.
     */
    @JvmField
    val optionCardContent1: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    /**
     * aspectRatio(1.0f) makes the card as tall as it is wide. It pairs with optionCardContent4,
     * which differs in sizing, the f() alignment and false.
     */
    @JvmField
    val optionCardContent2: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth().aspectRatio(1.0f),
            CmaOptionCardType.SinglePick,
            Alignment.TopEnd,
            true,
            { },
            ComposableSingletonsCmaOptionCardKt.optionCardContent1
        )
    }

    @JvmField
    val optionCardContent3: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    @JvmField
    val optionCardContent4: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth(),
            CmaOptionCardType.SinglePick,
            Alignment.CenterEnd,
            false,
            { },
            ComposableSingletonsCmaOptionCardKt.optionCardContent3
        )
    }

    @JvmField
    val optionCardContent5: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    /**
     * Uses the same n() alignment and true as optionCardContent2, but has no aspect ratio, so
     * height follows the content.
     */
    @JvmField
    val optionCardContent6: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth(),
            CmaOptionCardType.MultiPick,
            Alignment.TopEnd,
            true,
            { },
            ComposableSingletonsCmaOptionCardKt.optionCardContent5
        )
    }

    @JvmField
    val optionCardContent7: @Composable BoxScope.() -> Unit = {
        Text("Preview")
    }

    /**
     * A square MultiPick card, the counterpart of optionCardContent4's width-only SinglePick
     * layout.
     */
    @JvmField
    val optionCardContent8: @Composable () -> Unit = {
        CmaOptionCard(
            Modifier.fillMaxWidth().aspectRatio(1.0f),
            CmaOptionCardType.MultiPick,
            Alignment.CenterEnd,
            false,
            { },
            ComposableSingletonsCmaOptionCardKt.optionCardContent7
        )
    }
}
