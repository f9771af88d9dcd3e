/*
 * Renders the paint characteristics section of the calculator form as a column spaced by
 * SpacingScale.dp16: a semibold title, an information notice and a required decimal field for
 * paint yield. The field holds no state of its own. The caller owns the yield string and its
 * validation results, and receives each edit through a callback.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.DynamicFormTextFieldFromString
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo

@Composable
fun PaintCharacteristicsInputs(
    modifier: Modifier = Modifier,
    paintYield: String,
    onPaintYieldChanged: (String) -> Unit = {},
    paintYieldValidations: List<ValidationInfo> = emptyList()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        Text(
            text = stringResource(ResourceIds.paintCharacteristicsTitle),
            color = ColorPalettes.neutralPalette().titleColor(),
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )

        // The notice is given no title, only the information message.
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(ResourceIds.paintCharacteristicsInformation)
        )

        // The asterisk added to the label marks the field as required. Edits go straight to
        // onPaintYieldChanged, so the shown value changes only when the caller passes a new
        // paintYield.
        DynamicFormTextFieldFromString(
            label = stringResource(ResourceIds.paintYieldLabel) + "*",
            value = paintYield,
            onValueChange = { onPaintYieldChanged(it) },
            validations = paintYieldValidations,
            subType = TypeTextFieldUI.TextFieldSubType.Decimal
        )
    }
}

/**
 * The preview supplies only a yield of "10", so it relies on the default no-op callback and an
 * empty validation list.
 */
@Preview
@Composable
private fun PaintCharacteristicsInputsPreview() {
    PaintCharacteristicsInputs(
        paintYield = "10"
    )
}
