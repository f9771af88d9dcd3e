package com.seltaro.galbeza.card.fragments.loyalty.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object `ComposableSingletons$LoyaltyDetailsEmptyViewKt` {
    // Column of the two empty view buttons with no-op click handlers
    val lambda1: @Composable (PaddingValues) -> Unit = {
        Column {
            // Unlike the details buttons, these two are stacked with no separator between them,
            // and tapping them does nothing.
            LoyaltyDetailsEmptyRewardsView {}
            LoyaltyDetailsEmptyVouchersView {}
        }
    }
}
