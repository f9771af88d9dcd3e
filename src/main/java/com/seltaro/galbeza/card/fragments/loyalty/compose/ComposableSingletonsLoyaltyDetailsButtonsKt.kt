/*
 * Holds two composable lambdas: lambda2 renders BaseScaffold with lambda1 as its content, and
 * lambda1 stacks the loyalty detail buttons in a column while ignoring the PaddingValues the
 * scaffold passes in.
 */
package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold

object `ComposableSingletons$LoyaltyDetailsButtonsKt` {
    // Column of the four loyalty detail buttons, separated by separators, with no-op click handlers
    val lambda1: @Composable (PaddingValues) -> Unit = {
        Column {
            LoyaltyUpgradeButton {}
            // Separators go only between buttons, so the last button has none after it.
            LoyaltyDetailsSeparator()
            LoyaltyBarcodeButton {}
            LoyaltyDetailsSeparator()
            LoyaltyCancellationButton {}
            LoyaltyDetailsSeparator()
            LoyaltyTermsButton {}
        }
    }

    val lambda2: @Composable () -> Unit = {
        BaseScaffold(content = lambda1)
    }
}
