/*
 * Draws a vertical group of decimal text fields for room length, width and, optionally, height,
 * under a semibold title. The caller holds all values. Each field gets its passed string, with
 * null shown as empty, and sends edits to the matching callback. The caller's validation lists go
 * to the fields unchanged. The height field is drawn only when a height callback is given, so
 * passing roomHeight by itself shows nothing. All labels default to string resources, which are
 * resolved during composition.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Each label gets a trailing asterisk when drawn. For example, a roomLengthLabel of "Length"
 * displays as "Length*". Custom labels should therefore leave out their own asterisk.
 */
@Composable
fun RoomDimensionsInputs(
    modifier: Modifier = Modifier,
    roomLength: String? = null,
    roomWidth: String? = null,
    roomHeight: String? = null,
    onRoomLengthChanged: (String) -> Unit = {},
    onRoomWidthChanged: (String) -> Unit = {},
    onRoomHeightChanged: ((String) -> Unit)? = null,
    roomLengthValidations: List<ValidationInfo> = emptyList(),
    roomWidthValidations: List<ValidationInfo> = emptyList(),
    roomHeightValidations: List<ValidationInfo> = emptyList(),
    roomTitleLabel: String = stringResource(ResourceIds.roomTitleLabel),
    roomLengthLabel: String = stringResource(ResourceIds.roomLengthLabel),
    roomWidthLabel: String = stringResource(ResourceIds.roomWidthLabel),
    roomHeigthLabel: String = stringResource(ResourceIds.roomHeightLabel),
) {
    // The spacedBy gap puts 16 dp between the title and each field. The gap appears only between
    // children, not before the first or after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // Room Dimensions Group
        Text(
            text = roomTitleLabel,
            color = ColorPalettes.neutralPalette().color41,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )

        // Room length input
        DynamicFormTextFieldFromString(
            label = "$roomLengthLabel*",
            value = roomLength.orEmpty(),
            onValueChange = { onRoomLengthChanged(it) },
            validations = roomLengthValidations,
            subType = TypeTextFieldUI.TextFieldSubType.Decimal
        )

        // Room width input
        DynamicFormTextFieldFromString(
            label = "$roomWidthLabel*",
            value = roomWidth.orEmpty(),
            onValueChange = { onRoomWidthChanged(it) },
            validations = roomWidthValidations,
            subType = TypeTextFieldUI.TextFieldSubType.Decimal
        )

        // Room height input (optional)
        if (onRoomHeightChanged != null) {
            // The height label gets an asterisk like the other fields. Its value follows the same
            // null-to-empty rule, so a height callback with a null roomHeight shows an empty
            // field.
            DynamicFormTextFieldFromString(
                label = "$roomHeigthLabel*",
                value = roomHeight.orEmpty(),
                onValueChange = { onRoomHeightChanged(it) },
                validations = roomHeightValidations,
                subType = TypeTextFieldUI.TextFieldSubType.Decimal
            )
        }
    }
}

@Composable
fun RoomDimensionsInputsPreview() {
    LMTheme {
        // The height callback is a non-null no-op, so all three fields render with sample decimal
        // strings and no validations.
        RoomDimensionsInputs(
            roomLength = "5.0",
            roomWidth = "3.5",
            roomHeight = "2.5",
            onRoomLengthChanged = { },
            onRoomWidthChanged = { },
            onRoomHeightChanged = { },
            roomLengthValidations = emptyList(),
            roomWidthValidations = emptyList(),
            roomHeightValidations = emptyList(),
        )
    }
}
