package com.seltaro.galbeza.nomenclature.fragments.node

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaLoader

// ─────────────────────────────────────────────────────────────────────────────
// NodeFragmentSingletons — Lambdas composables partagées par NodeFragment
//
// Déclarées comme vals au niveau objet : identité stable entre recompositions.
//
// dividerItemLambda est passée à LazyListScope.item(),
// loaderVisibilityLambda est le contenu d'un AnimatedVisibility.
// ─────────────────────────────────────────────────────────────────────────────
internal object NodeFragmentSingletons {

    /**
     * The palette and spacing values are read inside the lambda body, so they are looked up on
     * every composition rather than once when the object is created.
     */
    val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        CmaDivider(
            color = ColorPalettes.neutralPalette().dividerColor(),
            thickness = SpacingScale.dp2,
        )
    }

    // Voile plein écran avec un loader par-dessus
    val loaderVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ColorPalettes.neutralPalette().overlayColor()),
        ) {
            // The background is a modifier on the Box itself, so this child is always drawn above
            // it.
            CmaLoader()
        }
    }
}
