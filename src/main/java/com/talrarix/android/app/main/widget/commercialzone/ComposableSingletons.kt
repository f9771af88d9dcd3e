/*
 * Keeps one composable lambda that calls CommercialZoneInfoItem with hard-coded French texts, a
 * null image URL and the plain Modifier.
 */
package com.talrarix.android.app.main.widget.commercialzone

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons {
    /**
     * Set once when the object initialises, so every read returns the same lambda instance.
     */
    val dolceVitaLambda: @Composable () -> Unit = {
        CommercialZoneInfoItem(
            modifier = Modifier,
            imageUrl = null,
            headline = "On passe en mode dolce vita ?",
            baseline = "Cet été",
            dateLabel = "Jusqu'au 16 mai 2023",
        )
    }
}
