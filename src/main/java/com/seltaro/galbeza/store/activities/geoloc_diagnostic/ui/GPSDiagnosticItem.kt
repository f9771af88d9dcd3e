package com.seltaro.galbeza.store.activities.geoloc_diagnostic.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import resources.localizedString
import app.inject2.StringIds

/**
 * Top-level, so one lambda instance is reused across recompositions.
 */
private val labelLambda: @Composable RowScope.() -> Unit = {
	Text(localizedString(StringIds.buttonLabel))

}
