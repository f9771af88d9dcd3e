/*
 * Holds two prebuilt composable lambdas as properties of a singleton object, so every caller
 * reuses the same lambda instances. One draws a fixed-size quantity selector, and the other draws
 * the full add-to-cart component from fixed item data.
 */
package com.seltaro.galbeza.productpage.compose.widget

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di.DrawableResources
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector

/** Shared composable lambdas for the add-to-cart component. */
internal object CmaAddToCartComponentSingletons {
    /**
     * Sizes the selector at 96 by 48 dp from the spacing scale and passes an empty lambda, so any
     * callback the selector invokes does nothing.
     */
    val spacerLambda: @Composable () -> Unit = @Composable {
        AddToCartQuantitySelector(
            Modifier.size(
                width = SpacingScale.dp96,
                height = SpacingScale.dp48
            ),
            10,
            {}
        )
    }

    val addToCartItemLambda: @Composable () -> Unit = @Composable {
        // The label is resolved with stringResource inside the lambda, so it is read only during
        // composition. The button starts in its Normal state with the add-to-cart icon, and both
        // trailing callbacks are empty.
        CmaAddToCartComponent(
            addToCartItem = AddToCartItem(
                CmaLoaderButtonStatus.Normal(
                    iconResource = DrawableResources.addToCartIcon,
                    label = stringResource(id = StringResources.addToCartLabel)
                ),
                false,
                QuantitySelector(),
                10,
                {},
                {}
            )
        )
    }
}
