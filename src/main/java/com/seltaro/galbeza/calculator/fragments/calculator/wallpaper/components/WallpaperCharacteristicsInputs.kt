/*
 * Renders the wallpaper roll section of the calculator as a stateless form: a title, an
 * information notice and three decimal text fields stacked in a column. Each value arrives as a
 * nullable string and is shown as empty text when null. Each edit is only reported through its
 * callback, so the caller holds the state and must pass the new value back for the field to
 * change.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.calculator.di.ResourceIds

/**
 * Only roll length and roll width take validation lists, which the caller builds and supplies. All
 * callbacks default to no-ops and all values to null, so a call with no arguments draws an empty,
 * inert form.
 */
@Composable
fun WallpaperCharacteristicsInputs(
    modifier: Modifier = Modifier,
    rollLength: String? = null,
    rollWidth: String? = null,
    connectionHeight: String? = null,
    onRollLengthChanged: (String) -> Unit = {},
    onRollWidthChanged: (String) -> Unit = {},
    onConnectionHeightChanged: (String) -> Unit = {},
    rollLengthValidations: List<ValidationInfo> = emptyList(),
    rollWidthValidations: List<ValidationInfo> = emptyList(),
) {
    // The 16dp spacing is applied between each child, so the title, notice and fields are evenly
    // separated.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        Text(
            text = stringResource(ResourceIds.wallpaperCharacteristicsTitle),
            color = ColorPalettes.neutralPalette().textColor(),
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )

        // The notice is passed no title, so only the resource message appears.
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(ResourceIds.wallpaperCharacteristicsInformation)
        )

        // "*" marks the required fields
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(ResourceIds.rollLengthLabel) + "*",
            value = rollLength ?: "",
            validations = rollLengthValidations,
            onValueChange = onRollLengthChanged,
        )

        // Both this field and the connection height field set ImeAction.Done, while roll length
        // leaves imeAction at the component's default.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            imeAction = ImeAction.Done,
            label = stringResource(ResourceIds.rollWidthLabel) + "*",
            value = rollWidth ?: "",
            validations = rollWidthValidations,
            onValueChange = onRollWidthChanged,
        )

        // This field is optional, so it gets no "*" and no validation list, and shows a
        // placeholder instead.
        DynamicFormTextFieldFromString(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            imeAction = ImeAction.Done,
            label = stringResource(ResourceIds.connectionHeightLabel),
            value = connectionHeight ?: "",
            placeholder = stringResource(ResourceIds.connectionHeightPlaceholder),
            onValueChange = onConnectionHeightChanged,
        )
    }
}

@Preview
@Composable
private fun WallpaperCharacteristicsInputsPreview() {
    LMTheme {
        // Drawn with every default, so the preview shows empty fields and no validation messages.
        WallpaperCharacteristicsInputs()
    }
}
