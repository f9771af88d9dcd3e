/*
 * Shows a quantity picker where the user types either a quantity or a surface, and the two fields
 * are kept in step through surfaceMultiplier. The quantity field keeps the raw typed text and
 * sends the parsed value, capped at maximalQuantity, to the view model. The surface field turns
 * its text into a whole quantity at once and sends that to the view model too. The collected
 * debouncedQuantity flow then rewrites the quantity field, rounded up, and rewrites the surface
 * only when it no longer matches. The confirm button passes the quantity text as an Int to
 * onConfirm and is enabled only when that text passes isDigits and reaches minimalQuantity.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.extensions.OpenKeyBoard
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.isDigits
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import app.di.StringResources

/**
 * argsQuantity seeds both fields and the default view model factory; surfaceMultiplier is the
 * surface covered by one unit of quantity, and unit is only inserted into the surface label.
 */
@Composable
fun QuantitySelectDoubleSelector(
    argsQuantity: Int,
    minimalQuantity: Int = 1,
    maximalQuantity: Int = 999,
    surfaceMultiplier: Double,
    unit: String,
    viewModel: QuantityViewModel = viewModel(factory = QuantityViewModelFactory(argsQuantity)),
    onConfirm: (quantity: Int) -> Unit,
) {
    // This is the replacement text for the surface field when a typed surface gives a quantity
    // over 999. It uses Double.toString and is remembered without keys, so it keeps the first
    // maximalQuantity and multiplier; with 999 and 1.0 it is "999.0", with the cursor at 5.
    val maxSurfaceTextFieldValue = androidx.compose.runtime.remember {
        TextFieldValue(
            text = (maximalQuantity * surfaceMultiplier).toString(),
            selection = TextRange((maximalQuantity * surfaceMultiplier).toString().length)
        )
    }

    // Only the quantity field is attached to this requester, and OpenKeyBoard receives it together
    // with the lifecycle owner, scope and keyboard controller.
    val focusRequester = androidx.compose.runtime.remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // The selection is a collapsed cursor at the end of the text, so typing appends; with
    // argsQuantity 4 the text is "4" and the cursor sits at 1.
    var quantity by androidx.compose.runtime.remember {
        mutableStateOf(
            TextFieldValue(
                text = argsQuantity.toString(),
                selection = TextRange(argsQuantity.toString().length)
            )
        )
    }
    // The starting surface is argsQuantity times the multiplier, formatted with decimals; the
    // preview gives 4 × 1.0.
    var surface by androidx.compose.runtime.remember {
        mutableStateOf(
            TextFieldValue(
                text = (argsQuantity * surfaceMultiplier).formatDecimal(withDecimal = true),
                selection = TextRange((argsQuantity * surfaceMultiplier).formatDecimal(withDecimal = true).length)
            )
        )
    }

    // Keyed on quantity, so the derived state is rebuilt for each new field value. The &&
    // short-circuits, so toInt only runs on text that passed isDigits; "0" with minimalQuantity 1
    // disables the button.
    val enabled by androidx.compose.runtime.remember(quantity) {
        derivedStateOf {
            quantity.text.isDigits() && (quantity.text.toInt() >= minimalQuantity)
        }
    }
    // This is set by onFocusChanged on the quantity field. It switches the quantity label and text
    // colour between the dark and default neutral colours, animated.
    var isQuantityFocused by androidx.compose.runtime.remember { mutableStateOf(false) }
    val quantityColor by animateColorAsState(
        targetValue = if(isQuantityFocused) {
            ColorPalettes.neutralPalette.darkColor()
        } else {
            ColorPalettes.neutralPalette.defaultColor()
        }
    )
    // This mirrors the quantity focus flag for the surface field and its label.
    var isSurfaceFocused by androidx.compose.runtime.remember { mutableStateOf(false) }
    val surfaceColor by animateColorAsState(
        targetValue = if(isSurfaceFocused) {
            ColorPalettes.neutralPalette.darkColor()
        } else {
            ColorPalettes.neutralPalette.defaultColor()
        }
    )

    val quantityDouble by viewModel.debouncedQuantity.collectAsState()
    // Keyed on the collected value, so the fields are only rewritten when the view model emits a
    // different quantity. Text typed in the quantity field shows at once and is normalised here.
    LaunchedEffect(quantityDouble) {
        // Fractional quantities round up to the next whole number, so 2.3 becomes 3.
        val roundedQuantity = ceil(quantityDouble).toInt()
        quantity = TextFieldValue(
            text = roundedQuantity.toString(),
            selection = TextRange(roundedQuantity.toString().length)
        )
        // A surface typed in its field that already gives this quantity is kept as typed.
        if (ceil((surface.text.toDoubleOrNull() ?: 0.0) / surfaceMultiplier).roundToInt() != roundedQuantity) {
            // Example with multiplier 2.5 and quantity 3: surface "7" gives ceil(2.8) = 3 and is
            // kept, while empty or non-numeric text counts as 0.0, gives 0 and is replaced by 7.5
            // formatted.
            surface = TextFieldValue(
                text = (roundedQuantity * surfaceMultiplier).formatDecimal(withDecimal = true),
                selection = TextRange((roundedQuantity * surfaceMultiplier).formatDecimal(withDecimal = true).length)
            )
        }
    }

    // This runs on every recomposition with the requester bound to the quantity field.
    OpenKeyBoard(lifecycleOwner, scope, focusRequester, keyboardController)

    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingScale.dp16, SpacingScale.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    modifier = Modifier.width(SpacingScale.dp160),
                    text = stringResource(StringResources.quantityLabel),
                    style = ADSTypography.typography.body.copy(color = quantityColor)
                )

                Text(
                    modifier = Modifier.width(SpacingScale.dp160),
                    text = stringResource(StringResources.surfaceLabel, unit),
                    style = ADSTypography.typography.body.copy(color = surfaceColor)
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onValueChange stores the raw text, so the field shows exactly what was typed,
                // and the typed text is normalised only later by the LaunchedEffect. The view
                // model receives the parsed value capped at maximalQuantity, and empty or
                // non-numeric text sends 0.0.
                OutlinedTextField(
                    modifier = Modifier
                        .width(110.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            isQuantityFocused = it.isFocused
                        },
                    value = quantity,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = quantityColor,
                        unfocusedTextColor = quantityColor,
                        cursorColor = quantityColor,
                        focusedBorderColor = ColorPalettes.neutralPalette.defaultColor(),
                        unfocusedBorderColor = ColorPalettes.neutralPalette.defaultColor()
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = {
                        quantity = it
                        val doubleValue = it.text.toDoubleOrNull() ?: 0.0
                        viewModel.setQuantity(min(doubleValue, maximalQuantity.toDouble()))
                    },
                )

                // The icon and conversion caption sit between the two fields only as a hint. Their
                // contentDescription is null, so accessibility services skip the icon.
                Row(
                    modifier = Modifier.padding(horizontal = SpacingScale.dp8),
                    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = IconCatalog.conversionIcon().getPainter(),
                        contentDescription = null,
                        tint = ColorPalettes.neutralPalette.defaultColor()
                    )

                    Text(
                        text = stringResource(StringResources.conversionLabel),
                        style = ADSTypography.typography.caption.copy(
                            color = ColorPalettes.neutralPalette.defaultColor()
                        )
                    )
                }

                // Example with multiplier 2.5: typing "10.1" gives ceil(4.04) = 5, so the quantity
                // field shows "5" and the view model receives 5.0. When 5 is emitted back, the
                // effect keeps "10.1" because it still maps to 5. Typing "2600" gives 1040, which
                // takes the capped branch.
                OutlinedTextField(
                    modifier = Modifier
                        .width(110.dp)
                        .onFocusChanged {
                            isSurfaceFocused = it.isFocused
                        },
                    value = surface,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = surfaceColor,
                        unfocusedTextColor = surfaceColor,
                        cursorColor = surfaceColor,
                        focusedBorderColor = ColorPalettes.neutralPalette.defaultColor(),
                        unfocusedBorderColor = ColorPalettes.neutralPalette.defaultColor()
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    onValueChange = {
                        // Converts the typed surface into a whole quantity, capped at 999
                        val surfaceValue = it.text.toDoubleOrNull() ?: 0.0
                        var newQuantity = ceil(surfaceValue / surfaceMultiplier).roundToInt()
                        if (newQuantity > 999) {
                            // The typed text is dropped and the fixed maximum surface is shown
                            // instead, so the field never displays a surface beyond the cap.
                            surface = maxSurfaceTextFieldValue
                            newQuantity = 999
                        }
                        else {
                            // Below the cap the typed text is kept as entered, so partial input
                            // such as "10." stays in the field, while the quantity is derived from
                            // its parsed value.
                            surface = it
                        }

                        quantity = TextFieldValue(
                            text = newQuantity.toString(),
                            selection = TextRange(newQuantity.toString().length)
                        )
                        viewModel.setQuantity(newQuantity.toDouble())
                    }
                )
            }
        }

        // The button is disabled unless the quantity text passes isDigits and reaches
        // minimalQuantity. The click handler checks the parse again with toIntOrNull, so text that
        // does not parse as an Int is never confirmed.
        MozaicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16)
                .padding(bottom = SpacingScale.dp16),
            text = stringResource(StringResources.confirmButton),
            onClick = {
                val confirmedQuantity = quantity.text.toIntOrNull()
                if(confirmedQuantity != null) {
                    // The value passed on is the text shown in the quantity field, not the latest
                    // value held by the view model.
                    onConfirm(confirmedQuantity)
                }
            },
            isEnabled = enabled
        )
    }
}

/**
 * With multiplier 1.0 both fields show the same number. The default view model comes from the
 * factory seeded with 4.
 */
@Preview
@Composable
fun QuantitySelectDoubleSelectorPreview() {
    // LMTheme wraps the picker so the preview renders inside that theme.
    LMTheme {
        QuantitySelectDoubleSelector(
            argsQuantity = 4,
            maximalQuantity = 999,
            surfaceMultiplier = 1.0,
            unit = "m\u00B2",
            onConfirm = { _ -> }
        )
    }
}
