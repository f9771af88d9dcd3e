/*
 * Holds a composable lambda that renders CmaQuantitySelector, called with no arguments.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.Composable

object CmaQuantitySelectorComposables {

    val quantitySelectorLambda: @Composable () -> Unit =
        @Composable {
            CmaQuantitySelector()
        }
}
