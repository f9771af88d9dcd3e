/*
 * Renders a stateless Compose form section for pump pressure inputs. It shows a title, a
 * description and an illustration, then two headed sections, each with an information notice and
 * two decimal text fields whose labels end in an asterisk. The caller supplies all four field
 * values and their validation lists. Each edit is handed back through the matching callback
 * without being stored here, so the caller holds the form state. A preview renders the section
 * with every parameter at its default.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.pump.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.DynamicFormTextField
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.R

/**
 * The four value parameters are nullable and default to null, and each null is shown as an empty
 * field. The callbacks default to no-ops, so a caller that leaves one out loses edits to that
 * field.
 */
@Composable
fun PressureComponent(
    modifier: Modifier = Modifier,
    pressureHeight: String? = null,
    height: String? = null,
    pressureLengthBailing: String? = null,
    lengthWaterPoint: String? = null,
    onPressureHeightChanged: (String) -> Unit = {},
    onHeightChanged: (String) -> Unit = {},
    onPressureLengthBailingChanged: (String) -> Unit = {},
    onLengthWaterPointChanged: (String) -> Unit = {},
    pressureHeightValidations: List<ValidationInfo> = emptyList(),
    heightValidations: List<ValidationInfo> = emptyList(),
    pressureLengthBailingValidations: List<ValidationInfo> = emptyList(),
    lengthWaterPointValidations: List<ValidationInfo> = emptyList(),
) {
    // All four fields share this one decimal subtype, so they all accept the same kind of input.
    val type = TypeTextFieldUI.TextFieldSubType.Decimal
    // The neutral palette is fetched once per composition and reused for the section headings and
    // the description text.
    val palette = ColorPalettes.neutralPalette()

    // spacedBy puts a 16dp gap between neighbouring children only, not before the first or after
    // the last. The caller's modifier is applied to this column, not to the inner elements.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.pump_pressure_title),
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Bold,
            color = palette.color14,
        )

        Text(
            text = stringResource(id = R.string.pump_pressure_description),
            color = palette.primary,
        )

        // With a null contentDescription, accessibility services skip the illustration. FillWidth
        // scales it to the column's full width and keeps its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.pump_pressure_illustration),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Text(
            text = stringResource(id = R.string.pump_pressure_height_section_title),
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Bold,
            color = palette.color14,
        )
        // The asterisk is joined to the localized label by plain string concatenation, so in every
        // language it comes after the translated text.
        DynamicFormTextField(
            subType = type,
            label = stringResource(id = R.string.pump_pressure_height_label) + "*",
            value = pressureHeight ?: "",
            help = stringResource(id = R.string.pump_pressure_height_hint),
            dynamicValidationInfo = pressureHeightValidations,
            onInteract = { onPressureHeightChanged(it) },
        )

        // This notice sits between the two height-section fields and is given no title, only a
        // message.
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(id = R.string.pump_pressure_height_info),
        )

        DynamicFormTextField(
            subType = type,
            label = stringResource(id = R.string.pump_height_label) + "*",
            value = height ?: "",
            help = stringResource(id = R.string.pump_height_hint),
            dynamicValidationInfo = heightValidations,
            onInteract = { onHeightChanged(it) },
        )

        Text(
            text = stringResource(id = R.string.pump_length_section_title),
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Bold,
            color = palette.color14,
        )

        // Unlike the height section, this notice comes before both length fields instead of
        // between them.
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(id = R.string.pump_length_info),
        )

        DynamicFormTextField(
            subType = type,
            label = stringResource(id = R.string.pump_pressure_length_bailing_label) + "*",
            value = pressureLengthBailing ?: "",
            help = stringResource(id = R.string.pump_pressure_length_bailing_hint),
            dynamicValidationInfo = pressureLengthBailingValidations,
            onInteract = { onPressureLengthBailingChanged(it) },
        )

        DynamicFormTextField(
            subType = type,
            label = stringResource(id = R.string.pump_length_water_point_label) + "*",
            value = lengthWaterPoint ?: "",
            help = stringResource(id = R.string.pump_length_water_point_hint),
            dynamicValidationInfo = lengthWaterPointValidations,
            onInteract = { onLengthWaterPointChanged(it) },
        )
    }
}

@Preview
@Composable
private fun PressureComponentPreview() {
    // Every parameter keeps its default here, so all fields are empty, no validations are passed
    // and edits are discarded.
    PressureComponent()
}
