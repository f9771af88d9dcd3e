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
import com.garleno.designsystem.cma.compose.CmaFormTextField
import com.garleno.designsystem.cma.compose.CmaNotification
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import com.seltaro.galbeza.calculator.R

/**
 * Stateless form for the four pump pressure inputs. Values and validation lists come from the
 * caller, and every edit is only forwarded through its callback. A null value shows as an empty
 * field, so the caller must keep and pass back the current text.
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
    // All four fields share the decimal subtype, so each one takes numeric input with a fractional
    // part.
    val type = TypeTextFieldUI.TextFieldSubType.Decimal
    val palette = ColorPalettes.neutralPalette()

    // spacedBy puts 16 dp between each pair of children, so no child needs its own padding.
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

        // A null content description makes accessibility services skip the illustration. FillWidth
        // scales it to the column width and keeps its aspect ratio, so its height follows the
        // width.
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
        // The current value goes in `label` and the caption in `text`. The "*" suffix is added to
        // all four captions alike.
        CmaFormTextField(
            type = type,
            text = stringResource(id = R.string.pump_pressure_height_label) + "*",
            label = pressureHeight ?: "",
            helper = stringResource(id = R.string.pump_pressure_height_hint),
            validations = pressureHeightValidations,
            onValueChange = { onPressureHeightChanged(it) },
        )

        // This notice sits between the two height fields, right after the pressure height input it
        // belongs to.
        CmaNotification(
            type = CmaNotificationType.Information,
            title = null,
            text = stringResource(id = R.string.pump_pressure_height_info),
        )

        CmaFormTextField(
            type = type,
            text = stringResource(id = R.string.pump_height_label) + "*",
            label = height ?: "",
            helper = stringResource(id = R.string.pump_height_hint),
            validations = heightValidations,
            onValueChange = { onHeightChanged(it) },
        )

        Text(
            text = stringResource(id = R.string.pump_length_section_title),
            fontSize = FontSizes.title,
            fontWeight = FontWeight.Bold,
            color = palette.color14,
        )

        CmaNotification(
            type = CmaNotificationType.Information,
            title = null,
            text = stringResource(id = R.string.pump_length_info),
        )

        CmaFormTextField(
            type = type,
            text = stringResource(id = R.string.pump_pressure_length_bailing_label) + "*",
            label = pressureLengthBailing ?: "",
            helper = stringResource(id = R.string.pump_pressure_length_bailing_hint),
            validations = pressureLengthBailingValidations,
            onValueChange = { onPressureLengthBailingChanged(it) },
        )

        CmaFormTextField(
            type = type,
            text = stringResource(id = R.string.pump_length_water_point_label) + "*",
            label = lengthWaterPoint ?: "",
            helper = stringResource(id = R.string.pump_length_water_point_hint),
            validations = lengthWaterPointValidations,
            onValueChange = { onLengthWaterPointChanged(it) },
        )
    }
}

@Preview
@Composable
private fun PressureComponentPreview() {
    // All defaults give empty fields, no validation messages and callbacks that do nothing.
    PressureComponent()
}
