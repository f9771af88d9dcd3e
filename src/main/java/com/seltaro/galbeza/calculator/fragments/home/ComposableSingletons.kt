/*
 * Holds the two button-label composables used by HomeCalculatorsGraph as shared lambda instances,
 * each drawing one string resource inside a RowScope.
 */
package com.seltaro.galbeza.calculator.fragments.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

internal object ComposableSingletons {

    // Button contents used by HomeCalculatorsGraph
    object HomeCalculatorsGraphKt {
        @JvmField
        val actionLabelLambda: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.home_calculators_action_label))
        }

        @JvmField
        val secondaryActionLabelLambda: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.home_calculators_secondary_action_label))
        }
    }
}
