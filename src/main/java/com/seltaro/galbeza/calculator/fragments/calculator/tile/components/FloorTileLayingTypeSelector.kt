/*
 * Renders a titled grid picker for choosing how floor tiles are laid, and reports the choice back
 * as a FloorTileInstallationType. The selector keeps no state of its own. The highlighted item
 * comes from installationType, and a tap only calls onInstallationTypeChanged, so the caller must
 * store the new value and pass it back for the highlight to move. Grid items are built from the
 * enum values in declaration order, and the index the grid reports is mapped back through that
 * same array. A preview renders it inside the app theme with one type preselected.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import app.calculator.di.ResourceIds

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.calculators.features.FloorTileInstallationType
import com.garleno.designsystem.cma.compose.CmaGridSelectable
import com.garleno.designsystem.cma.compose.PickerItem
import com.seltaro.galbeza.calculator.R
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * A null installationType, the default, leaves every item unselected, because no enum constant
 * equals null.
 */
@Composable
fun FloorTileLayingTypeSelector(
    modifier: Modifier = Modifier,
    installationType: FloorTileInstallationType? = null,
    onInstallationTypeChanged: (FloorTileInstallationType) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp24),
    ) {
        Text(
            text = stringResource(ResourceIds.floorTileLayingTypeTitle),
            color = ColorPalettes.neutralPalette().textColor,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold,
        )

        // This one array both orders the picker items and resolves the tapped index, so position i
        // in the grid is always values()[i].
        val allInstallationTypes = FloorTileInstallationType.values()

        // The when has no else branch, so adding a constant to FloorTileInstallationType stops
        // this from compiling until a matching PickerItem branch is written.
        val pickerItems = allInstallationTypes.map { type ->
            when (type) {
                // Each image has a null contentDescription, so accessibility services get only the
                // text label.
                FloorTileInstallationType.RightType -> PickerItem(
                    label = stringResource(ResourceIds.floorTileLayingTypeRight),
                    image = {
                        Image(
                            painter = painterResource(R.drawable.calculator_carrelage_installationmode_droite),
                            contentDescription = null,
                        )
                    },
                    isSelected = (installationType == type),
                )

                FloorTileInstallationType.AlternateType -> PickerItem(
                    label = stringResource(ResourceIds.floorTileLayingTypeAlternate),
                    image = {
                        Image(
                            painter = painterResource(R.drawable.calculator_carrelage_installationmode_alterne),
                            contentDescription = null,
                        )
                    },
                    isSelected = (installationType == type),
                )

                FloorTileInstallationType.ObliqueType -> PickerItem(
                    label = stringResource(ResourceIds.floorTileLayingTypeOblique),
                    image = {
                        Image(
                            painter = painterResource(R.drawable.calculator_carrelage_installationmode_diagonale),
                            contentDescription = null,
                        )
                    },
                    isSelected = (installationType == type),
                )
            }
        }

        // getOrNull drops any index outside the array, so an out-of-range index (for example 3
        // with three types) triggers no callback.
        CmaGridSelectable(
            items = pickerItems,
            onItemSelected = {
                allInstallationTypes.getOrNull(it)?.also { type ->
                    onInstallationTypeChanged(type)
                }
            },
        )
    }
}

@Composable
@Preview
private fun FloorTileLayingTypeSelectorPreview() {
    LMTheme {
        // RightType is passed so the preview shows the first item highlighted, and the empty
        // callback means taps change nothing.
        FloorTileLayingTypeSelector(
            installationType = FloorTileInstallationType.RightType,
            onInstallationTypeChanged = {},
        )
    }
}
