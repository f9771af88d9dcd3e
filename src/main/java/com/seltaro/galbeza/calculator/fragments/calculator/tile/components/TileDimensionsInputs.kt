/*
 * Renders a stateless form section where the user enters a tile's length and width: a heading, an
 * information notice and two decimal text fields. The composable holds no state of its own. It
 * shows the values and validation lists the caller passes in, and hands each edit back through the
 * matching callback. The fields change only when the caller recomposes with new values.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextField
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun TileDimensionsInputs(
    modifier: Modifier = Modifier,
    tileLength: String? = null,
    tileWidth: String? = null,
    onTileLengthChanged: (String) -> Unit = {},
    onTileWidthChanged: (String) -> Unit = {},
    tileLengthValidations: List<ValidationInfo> = emptyList(),
    tileWidthValidations: List<ValidationInfo> = emptyList(),
) {
    // Arrangement.spacedBy puts the same 16dp gap between each pair of children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        Text(
            text = stringResource(id = ResourceIds.tileDimensionsTitle),
            color = ColorPalettes.neutralPalette().textColor,
            fontSize = FontSizeScale.heading,
            fontWeight = FontWeight.SemiBold,
        )
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(id = ResourceIds.tileDimensionsInfo)
        )
        // A null length is shown as an empty field. The label gets a literal asterisk appended to
        // the resource string. Each edit goes straight to onTileLengthChanged, so the field keeps
        // no value of its own.
        DynamicFormTextField(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            label = stringResource(id = ResourceIds.tileLengthLabel) + "*",
            value = tileLength ?: "",
            dynamicValidationInfo = tileLengthValidations,
            onInteract = { onTileLengthChanged(it) }
        )
        // Only this field sets ImeAction.Done, so the keyboard's action key reads Done here. The
        // length field keeps the text field's default IME action.
        DynamicFormTextField(
            subType = TypeTextFieldUI.TextFieldSubType.Decimal,
            imeAction = ImeAction.Done,
            label = stringResource(id = ResourceIds.tileWidthLabel) + "*",
            value = tileWidth ?: "",
            dynamicValidationInfo = tileWidthValidations,
            onInteract = { onTileWidthChanged(it) }
        )
    }
}

@Composable
private fun TileDimensionsInputsPreview() {
    LMTheme {
    }
}
