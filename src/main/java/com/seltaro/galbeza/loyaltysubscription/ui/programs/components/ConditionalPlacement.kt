/*
 * Parent data marking a conditional column child, optionally forcing its placement.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

data class ConditionalPlacement(val forcePlacement: Boolean)
