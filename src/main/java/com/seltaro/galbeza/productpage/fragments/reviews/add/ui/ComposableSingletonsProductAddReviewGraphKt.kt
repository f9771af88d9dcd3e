/*
 * Stores two reusable composable lambdas for the add-review screen. The first is a lazy-list
 * header item that shows italic intro text. The second is a preview that renders
 * ProductAddReviewGraph with a fixed sample state and empty callbacks. Both are built once when
 * the object initializes and are handed out through getters, so every caller reuses the same
 * instances.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import app.di.StringResources

object ComposableSingletonsProductAddReviewGraphKt {

    /**
     * Runs with a LazyItemScope receiver, so it can only be emitted as an item of a lazy list; it
     * is padded 16 on each side and 32 below.
     */
    private val headerItemLambda: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                text = stringResource(StringResources.addReviewIntro),
                modifier = Modifier.padding(
                    start = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                    bottom = SpacingScale.dp32
                ),
                color = ColorPalettes.text.body,
                fontStyle = FontStyle.Italic
            )
        }

    // Preview content with sample product data and no-op callbacks
    private val previewLambda: @Composable () -> Unit =
        {
            ProductAddReviewGraph(
                ProductAddReviewState(
                    "80030041",
                    "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Bo\u00eetier Makpa...",
                    true,
                    true,
                    3,
                    title = ""
                ),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {}
            )
        }

    /**
     * Returns the same header lambda on every access.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit
        get() = headerItemLambda

    /**
     * Because the preview state is fixed, the rendered screen looks the same on every run.
     */
    val preview: @Composable () -> Unit
        get() = previewLambda
}
