/*
 * Declares two placement choices, SkipToButton and TryToFit, for components in this package.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

enum class PlacementStrategy {
    SkipToButton,
    TryToFit
}
