/*
 * Holds preview content as stored lambdas. CmaDeliveryKt shows a delivery list with one success
 * badge, and CmaPriceKt pairs each ComponentSize with a plain price and a discounted price. Each
 * val is a @Composable lambda that calls CmaDelivery or CmaPrice, so it can only be invoked inside
 * a composition.
 */
package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import ui.cma.models.DeliveryUi

/**
 * Each composable lambda is stored once in an object, so every use shares one instance.
 */
internal object ComposableSingletonsPreviews {
    /**
     * A single DeliveryUi entry in the SUCCESS badge state, so the preview shows one delivery
     * line.
     */
    internal object CmaDeliveryKt {
        val deliveryLambda: @Composable () -> Unit = {
            CmaDelivery(
                listOf(DeliveryUi("Livraison dès demain", CmaCardBadgeState.SUCCESS))
            )
        }
    }

    /**
     * These six cover each ComponentSize twice, first with a null first argument, then with
     * "100€"; '€' appended to a String gives "80€".
     */
    internal object CmaPriceKt {
        val smallPrice: @Composable () -> Unit = {
            CmaPrice(
                null,
                "80" + '€',
                ComponentSize.Small
            )
        }

        /**
         * The discounted lambda differs from its plain partner only in the first argument. A
         * change to the shared "80€" price or to the size must therefore be made in both lambdas
         * of the pair.
         */
        val smallDiscountedPrice: @Composable () -> Unit = {
            CmaPrice(
                "100" + '€',
                "80" + '€',
                ComponentSize.Small
            )
        }

        val mediumPrice: @Composable () -> Unit = {
            CmaPrice(
                null,
                "80" + '€',
                ComponentSize.Medium
            )
        }

        val mediumDiscountedPrice: @Composable () -> Unit = {
            CmaPrice(
                "100" + '€',
                "80" + '€',
                ComponentSize.Medium
            )
        }

        /**
         * The Large pair mirrors Small and Medium; another ComponentSize would need its own pair
         * here to be previewed.
         */
        val largePrice: @Composable () -> Unit = {
            CmaPrice(
                null,
                "80" + '€',
                ComponentSize.Large
            )
        }

        val largeDiscountedPrice: @Composable () -> Unit = {
            CmaPrice(
                "100" + '€',
                "80" + '€',
                ComponentSize.Large
            )
        }
    }
}
