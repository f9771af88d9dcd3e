package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shared composable lambdas used by the CmaListItem previews. */
object ComposableSingletonsCmaListItemKt {
    /**
     * Reads lambda2 only when invoked, so declaring it before lambda2 is fine. Reading lambda2
     * eagerly here would get null, as object properties initialize in order.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = ComposableSingletonsCmaListItemKt.lambda2
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = ComposableSingletonsCmaListItemKt.lambda3
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        Text("Sous titre")
    }

    /**
     * Reuses lambda3 as the second argument, so editing its text changes this preview as well.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        // The size parameter keeps its default value.
        CmaListItem(
            Modifier,
            ComposableSingletonsCmaListItemKt.lambda3,
            "Description",
            "Texte"
        ) { }
    }
}
