/*
 * Shows a wall-dimensions section: a title above two decimal text fields, one for wall length and
 * one for wall height. The composable holds no state of its own, so the caller supplies the
 * current strings and validation lists and receives every edit through the two callbacks. The
 * preview keeps both values in remembered state so that typing updates what is shown.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import app.calculator.di.ResourceIds

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * A null length or height is drawn as an empty field. The default no-op callbacks drop every edit,
 * so a caller must pass them and feed the new value back for the field to change.
 */
@Composable
fun WallDimensionsInputs(
    modifier: Modifier = Modifier,
    wallLength: String? = null,
    wallHeight: String? = null,
    onWallLengthChanged: (String) -> Unit = {},
    onWallHeightChanged: (String) -> Unit = {},
    wallLengthValidations: List<ValidationInfo> = emptyList(),
    wallHeightValidations: List<ValidationInfo> = emptyList()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = ResourceIds.wallDimensionsTitle),
            color = ColorPalettes.neutralPalette.textColor,
            fontWeight = FontWeight.SemiBold,
            fontSize = SpScale.sp18
        )
        // An asterisk is added to the label text, marking the field as required. The edited string
        // is passed on as typed, without parsing it as a number.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = "${stringResource(id = ResourceIds.wallLengthLabel)}*",
            value = wallLength ?: "",
            validations = wallLengthValidations,
            onValueChange = { onWallLengthChanged(it) }
        )
        // Uses the same setup as the length field, but with its own value, validations and
        // callback.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = "${stringResource(id = ResourceIds.wallHeightLabel)}*",
            value = wallHeight ?: "",
            validations = wallHeightValidations,
            onValueChange = { onWallHeightChanged(it) }
        )
    }
}

@Preview(name = "3W Wall Dimensions Inputs")
@Composable
private fun WallDimensionsInputsPreview() {
    LMTheme{
        // remember keeps each value across recompositions; without it the preview would reset both
        // fields to empty after every keystroke.
        val length = remember {
            mutableStateOf("")
        }
        val height = remember {
            mutableStateOf("")
        }
        WallDimensionsInputs(
            modifier = Modifier.fillMaxWidth(),
            wallLength = length.value,
            wallHeight = height.value,
            onWallLengthChanged = { length.value = it },
            onWallHeightChanged = { height.value = it }
        )
    }
}
