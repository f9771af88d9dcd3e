/*
 * Renders a titled column of two decimal text fields for wall length and wall height, each with an
 * asterisk after its label. The composable keeps no state of its own: the caller passes the
 * current strings and validation lists, and gets each edit back through the matching callback, so
 * the fields show new text only once the caller passes it back in.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import app.calculator.di.ResourceIds

/**
 * A null value is shown as an empty field, and the defaults let the composable render with no
 * wiring at all.
 */
@Composable
fun PaintRoomDimensionsInputs(
    modifier: Modifier = Modifier,
    wallLength: String? = null,
    wallHeight: String? = null,
    onWallLengthChanged: (String) -> Unit = {},
    onWallHeightChanged: (String) -> Unit = {},
    wallLengthValidations: List<ValidationInfo> = listOf(),
    wallHeightValidations: List<ValidationInfo> = listOf()
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)) {
        val dimensionsLabel = stringResource(id = ResourceIds.paintDimensionsTitle)
        Text(
            text = dimensionsLabel,
            color = ColorPalettes.neutralPalette().contentColor,
            fontSize = FontSizes.sectionTitle,
            fontWeight = FontWeight.SemiBold
        )

        // The length field shows a hint placeholder from ResourceIds.wallLengthHint.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(id = ResourceIds.wallLengthLabel) + "*",
            placeholder = stringResource(id = ResourceIds.wallLengthHint),
            value = wallLength ?: "",
            onValueChange = { onWallLengthChanged(it) },
            validations = wallLengthValidations,
        )

        // Unlike the length field, the height field sets no placeholder.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(id = ResourceIds.wallHeightLabel) + "*",
            value = wallHeight ?: "",
            onValueChange = { onWallHeightChanged(it) },
            validations = wallHeightValidations,
        )
    }
}

@Composable
private fun PaintRoomDimensionsInputsPreview() {
    // Relies on every default, so both fields render empty with no validation messages.
    PaintRoomDimensionsInputs()
}
