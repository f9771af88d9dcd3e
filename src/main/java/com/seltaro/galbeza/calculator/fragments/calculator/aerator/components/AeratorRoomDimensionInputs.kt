/*
 * Renders a form section with a heading and three decimal text fields for a room's length, width
 * and height. The caller owns all state: each field shows the string passed in, reports edits
 * through its own callback and shows the validation list given for it. A field's text changes only
 * when the caller passes the new value back in. A null value shows as an empty field.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import calculator.R
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo

/**
 * Every parameter has a default, so the function can be called with no arguments; the default
 * callbacks discard edits and the default validation lists are empty.
 */
@Composable
fun AeratorRoomDimensionInputs(
    modifier: Modifier = Modifier,
    roomLength: String? = null,
    roomWidth: String? = null,
    roomHeight: String? = null,
    onRoomLengthChanged: (String) -> Unit = {},
    onRoomWidthChanged: (String) -> Unit = {},
    onRoomHeightChanged: (String) -> Unit = {},
    roomLengthValidations: List<ValidationInfo> = emptyList(),
    roomWidthValidations: List<ValidationInfo> = emptyList(),
    roomHeightValidations: List<ValidationInfo> = emptyList()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.aerator_room_dimensions_title),
            color = ColorPalettes.neutralPalette().textColor(),
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )

        // The appended asterisk is only part of the label text; any checks on the value come from
        // roomLengthValidations alone, and the width and height fields follow the same pattern.
        DynamicFormTextFieldFromString(
            label = stringResource(R.string.aerator_room_length) + "*",
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            value = roomLength ?: "",
            validations = roomLengthValidations,
            onValueChange = { onRoomLengthChanged(it) }
        )

        DynamicFormTextFieldFromString(
            label = stringResource(R.string.aerator_room_width) + "*",
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            value = roomWidth ?: "",
            validations = roomWidthValidations,
            onValueChange = { onRoomWidthChanged(it) }
        )

        DynamicFormTextFieldFromString(
            label = stringResource(R.string.aerator_room_height) + "*",
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            value = roomHeight ?: "",
            validations = roomHeightValidations,
            onValueChange = { onRoomHeightChanged(it) }
        )
    }
}

@Preview
@Composable
fun AeratorRoomDimensionInputsPreview() {
    // With all defaults the fields start empty and have no validations, and typed text is dropped
    // because nothing passes a new value back in.
    AeratorRoomDimensionInputs()
}
