/*
 * Receiver scope for SelectiveColumn content, limiting implicit outer receiver access.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

import androidx.compose.foundation.layout.LayoutScopeMarker

@LayoutScopeMarker
object SelectiveColumnScope
