/*
 * Draws a widget's composable content for a business type when a position's content lambda runs.
 */
package com.seltaro.galbeza.tech.widget

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.tech.environment.model.widget.BusinessType

interface WidgetContentProvider {
    @Composable
    fun renderContent(businessType: BusinessType)
}
