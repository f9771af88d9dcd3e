/*
 * Holds the naming dialog's fixed composable slot lambdas in one object, so each is built once and
 * the same instance is reused on every recomposition.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

object CalculationNamingDialogSingletons {

    // Empty content of the naming dialog
    @JvmField
    val emptyContentLambda: @Composable() (ColumnScope.() -> Unit) = { }
    /**
     * Both button labels read their text through stringResource while composing, so they follow
     * the current locale.
     */
    @JvmField
    val confirmLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(stringResource(R.string.calculation_naming_confirm))
    }
    @JvmField
    val cancelLabelLambda: @Composable() (RowScope.() -> Unit) = {
        Text(stringResource(R.string.calculation_naming_cancel))
    }
}
