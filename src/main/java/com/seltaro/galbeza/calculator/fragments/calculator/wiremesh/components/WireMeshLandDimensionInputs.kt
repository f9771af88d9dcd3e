/*
 * Builds a stateless Compose form section for a wire mesh land's dimensions: a title, a decimal
 * text field for the length to grill, and two quantity selectors for segment counts. The caller
 * supplies every value and the validation messages, and edits are reported back through the
 * callbacks. The text field shows only the `lengthToGrill` passed in, so the caller must store
 * each reported value and pass it back for typing to appear.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.fragments.calculator.common.components.CalculatorQuantitySelector

import resources.R

/**
 * Each label gets a trailing "*" to mark it as required. Both selectors get their starting counts
 * from `initialValue` and report choices through `onQuantitySelect`.
 */
@Composable
fun WireMeshLandDimensionInputs(
    modifier: Modifier = Modifier,
    lengthToGrill: String? = null,
    onLengthToGrillChanged: (String) -> Unit = {},
    lengthToGrillValidations: List<ValidationInfo> = emptyList(),
    numberSegments: Int = 0,
    onNumberSegmentsChanged: (Int) -> Unit = {},
    greaterNumberOfSegments: Int = 0,
    onGreaterNumberOfSegmentsChanged: (Int) -> Unit = {}
) {
    // The title and the three inputs are stacked top to bottom, start-aligned, with 16dp between
    // neighbours.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // TITLE
        Text(
            modifier = Modifier,
            text = stringResource(R.string.wire_mesh_land_dimension_title),
            color = ColorPalettes.neutralPalette().darkest,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )

        // Length to grill
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(R.string.wire_mesh_length_to_grill_label) + "*",
            value = lengthToGrill.orEmpty(),
            onValueChange = onLengthToGrillChanged,
            validations = lengthToGrillValidations
        )

        // Number of Segments
        CalculatorQuantitySelector(
            title = stringResource(R.string.wire_mesh_number_segments_title) + "*",
            initialValue = numberSegments,
            minValue = 1,
            maxValue = 9,
            help = stringResource(R.string.wire_mesh_number_segments_helper),
            onQuantitySelect = onNumberSegmentsChanged
        )

        // Greater Number of Segments
        CalculatorQuantitySelector(
            title = stringResource(R.string.wire_mesh_greater_number_segments_title) + "*",
            initialValue = greaterNumberOfSegments,
            minValue = 1,
            maxValue = 9,
            help = stringResource(R.string.wire_mesh_greater_number_segments_helper),
            onQuantitySelect = onGreaterNumberOfSegmentsChanged
        )
    }
}

@Preview
@Composable
fun WireMeshLandDimensionPreview() {
    // Renders with all defaults: an empty length field, no validation messages, no-op callbacks,
    // and 0 passed as the initial value of both selectors, whose range is 1 to 9.
    WireMeshLandDimensionInputs()
}
