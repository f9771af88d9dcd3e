/*
 * Shows a heading and a grid of picker cards, one per ParquetLayingType constant in declaration
 * order, each with its own label and drawable. The caller owns the selection: layingType decides
 * which card is highlighted, and a tap reports the tapped type through onLayingTypeChanged without
 * changing anything here. The grid reports positions rather than types, so the same layingTypes
 * array both builds the cards and maps a tapped index back to a type, keeping the two in step.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.ParquetLayingType
import com.garleno.designsystem.cma.compose.PickerItem
import com.garleno.designsystem.cma.compose.CmaGridSelectable
import com.seltaro.galbeza.calculator.R
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import app.calculator.di.ResourceIds

/**
 * Holds no state, so the highlight moves only when the caller passes the reported type back in as
 * layingType; the defaults let it render alone with nothing selected and taps ignored.
 */
@Composable
fun ParquetLayingTypeSelector(
    modifier: Modifier = Modifier,
    layingType: ParquetLayingType? = null,
    onLayingTypeChanged: (ParquetLayingType) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp24),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(ResourceIds.parquetLayingTypeTitle),
            color = ColorPalettes.neutralPalette.titleTextColor,
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.SemiBold
        )
        // Taken once per composition and reused by the click handler, so a card's index equals its
        // type's position in this array; reordering the enum reorders the cards and keeps the
        // mapping right.
        val layingTypes = ParquetLayingType.values()
        CmaGridSelectable(
            items = layingTypes.map { itemType ->
                when (itemType) {
                    // The branches differ only in label and drawable; the image gets 4dp padding
                    // and no content description, leaving the label to name the option. isSelected
                    // compares with the passed type, so at most one card is highlighted, and none
                    // when layingType is null.
                    ParquetLayingType.EnglishType -> PickerItem(
                        label = stringResource(ResourceIds.parquetLayingTypeEnglish),
                        image = {
                            Image(
                                modifier = Modifier
                                    .padding(SpacingScale.dp4),
                                painter = painterResource(id = R.drawable.ic_parquet_laying_type_1),
                                contentDescription = null
                            )
                        },
                        isSelected = layingType == itemType
                    )

                    ParquetLayingType.StoneType -> PickerItem(
                        label = stringResource(ResourceIds.parquetLayingTypeStone),
                        image = {
                            Image(
                                modifier = Modifier
                                    .padding(SpacingScale.dp4),
                                painter = painterResource(id = R.drawable.ic_parquet_laying_type_2),
                                contentDescription = null
                            )
                        },
                        isSelected = layingType == itemType
                    )

                    ParquetLayingType.ScaleType -> PickerItem(
                        label = stringResource(ResourceIds.parquetLayingTypeScale),
                        image = {
                            Image(
                                modifier = Modifier
                                    .padding(SpacingScale.dp4),
                                painter = painterResource(id = R.drawable.ic_parquet_laying_type_3),
                                contentDescription = null
                            )
                        },
                        isSelected = layingType == itemType
                    )

                    ParquetLayingType.StickType -> PickerItem(
                        label = stringResource(ResourceIds.parquetLayingTypeStick),
                        image = {
                            Image(
                                modifier = Modifier
                                    .padding(SpacingScale.dp4),
                                painter = painterResource(id = R.drawable.ic_parquet_laying_type_4),
                                contentDescription = null
                            )
                        },
                        isSelected = layingType == itemType
                    )
                }
            },
            horizontalSpacing = SpacingScale.dp16
        ) { index ->
            // The picked index points at the laying type in the same position
            layingTypes.getOrNull(index)?.let(onLayingTypeChanged)
        }
    }
}

/**
 * Renders with defaults, so no card is highlighted and taps do nothing.
 */
@Composable
@Preview
private fun ParquetLayingTypeSelectorPreview() {
    LMTheme {
        ParquetLayingTypeSelector()
    }
}
