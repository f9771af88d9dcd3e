package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import resources.R

/**
 * Composable representing the input fields for the capacity of the bundle and dimensions of the parquet blade.
 *
 * @param modifier Modifier to be applied to the layout
 * @param capacityOfTheBundle Current value of the "capacity of the bundle" field
 * @param bladeLength Current value of the "blade length" field
 * @param bladeWidth Current value of the "blade width" field
 * @param onCapacityOfTheBundleChanged Callback when the "capacity of the bundle" field changes
 * @param onBladeLengthChanged Callback when the "blade length" field changes
 * @param onBladeWidthChanged Callback when the "blade width" field changes
 * @param capacityOfTheBundleValidations Validations to display for the "capacity of the bundle" field
 * @param bladeLengthValidations Validations to display for the "blade length" field
 * @param bladeWidthValidations Validations to display for the "blade width" field
 */
@Composable
fun ParquetDimensionsInputs(
    modifier: Modifier = Modifier,
    capacityOfTheBundle: String? = null,
    bladeLength: String? = null,
    bladeWidth: String? = null,
    onCapacityOfTheBundleChanged: (String) -> Unit = {},
    onBladeLengthChanged: (String) -> Unit = {},
    onBladeWidthChanged: (String) -> Unit = {},
    capacityOfTheBundleValidations: List<ValidationInfo> = emptyList(),
    bladeLengthValidations: List<ValidationInfo> = emptyList(),
    bladeWidthValidations: List<ValidationInfo> = emptyList()
) {
    // All three fields share the Decimal subtype, so the capacity, length and width inputs accept
    // the same kind of numeric entry.
    val decimalType = TypeTextFieldUI.TextFieldSubType.Decimal

    // Nothing here stores the typed text. Each field shows the value passed in, with null shown as
    // an empty field, and each edit is only forwarded to its callback. The caller must pass the
    // new value back in for the field to change. The "*" added to every label marks all three
    // fields as required.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        // Section title
        Text(
            text = stringResource(R.string.common_calculator_parquet_form_title_dimensions),
            color = ColorPalettes.neutralPalette().textColor,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.SemiBold
        )

        // Information notification
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(R.string.common_calculator_parquet_form_dimensions_information)
        )

        // Capacity of the bundle
        DynamicFormTextFieldFromString(
            subType = decimalType,
            label = stringResource(R.string.common_calculator_parquet_form_dimensions_capacity_of_the_bundle) + "*",
            value = capacityOfTheBundle.orEmpty(),
            validations = capacityOfTheBundleValidations,
            onValueChange = { onCapacityOfTheBundleChanged(it) }
        )

        // Blade length
        DynamicFormTextFieldFromString(
            subType = decimalType,
            label = stringResource(R.string.common_calculator_parquet_form_dimensions_blade_length) + "*",
            value = bladeLength.orEmpty(),
            validations = bladeLengthValidations,
            onValueChange = { onBladeLengthChanged(it) }
        )

        // Blade width
        DynamicFormTextFieldFromString(
            subType = decimalType,
            label = stringResource(R.string.common_calculator_parquet_form_dimensions_blade_width) + "*",
            value = bladeWidth.orEmpty(),
            validations = bladeWidthValidations,
            onValueChange = { onBladeWidthChanged(it) }
        )
    }
}


/**
 * This preview shows the layout with its defaults only: empty fields, no validation messages and
 * no-op callbacks.
 */
@Preview
@Composable
private fun ParquetDimensionsInputsPreview() {
    // The component is wrapped in LMTheme so the preview renders inside the app theme.
    LMTheme {
        // With the default no-op callbacks and no hoisted state, typing in this preview never
        // changes the displayed values.
        ParquetDimensionsInputs()
    }
}
