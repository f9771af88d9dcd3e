/*
 * Stores composable lambdas once as object properties, so callers can pass the same instances to
 * other composables. The outer lambda draws the heater situation inputs. The nested object holds
 * pieces for lazy-list items (a title, a subtitle and two dividers). It also holds a lambda that
 * renders the heater graph.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterState
import resources.R

object ComposableSingletons {
    /**
     * Takes no receiver, so unlike the nested item lambdas it can be invoked outside a lazy list.
     */
    val situationInputsLambda: @Composable () -> Unit = @Composable {
        HeaterSituationInputs()
    }

    object CalculatorHeaterGraphKt {
        /**
         * The LazyItemScope receiver is required because fillParentMaxWidth is only available
         * there, so this lambda must run as a lazy-list item.
         */
        val titleLambda: @Composable (LazyItemScope.() -> Unit) = @Composable {
            Text(
                text = stringResource(R.string.heater_situation),
                modifier = Modifier.padding(horizontal = SpacingScale.dp16).fillParentMaxWidth(),
                color = ColorPalettes.neutralPalette.onSurface,
            )
        }
        /**
         * Same outline-colored full-width divider as secondDividerLambda.
         */
        val dividerLambda: @Composable (LazyItemScope.() -> Unit) = @Composable {
            Divider(
                modifier = Modifier.fillParentMaxWidth(),
                color = ColorPalettes.neutralPalette.outline,
            )
        }
        val subtitleLambda: @Composable (LazyItemScope.() -> Unit) = @Composable {
            Text(
                text = stringResource(R.string.components_selected_message),
                modifier = Modifier.padding(horizontal = SpacingScale.dp16).fillParentMaxWidth(),
                color = ColorPalettes.neutralPalette.onSurface,
                fontStyle = FontStyle.Normal,
            )
        }
        val secondDividerLambda: @Composable (LazyItemScope.() -> Unit) = @Composable {
            Divider(
                modifier = Modifier.fillParentMaxWidth(),
                color = ColorPalettes.neutralPalette.outline,
            )
        }
        val situationInputsLambda: @Composable (() -> Unit) = @Composable {
            // A new CalculatorHeaterState is built with default arguments each time this lambda
            // composes, so the graph receives no state from its caller.
            val state = CalculatorHeaterState()
            CalculatorHeaterGraph(state)
        }
    }
}
