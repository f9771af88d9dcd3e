/*
 * Shows the room-type part of the aerator inputs: a title, a label with an asterisk after it, and
 * one tappable row that names the current room type. The composable keeps no state of its own. The
 * caller passes the selected RoomType and a click callback, and the row shows a different room
 * only when the caller recomposes with a new value.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.calculators.features.RoomType
import com.garleno.designsystem.cma.compose.CmaHorizontalItem
import app.calculator.di.ResourceIds

@Composable
fun AeratorRoomTypeInputs(
    modifier: Modifier = Modifier,
    roomType: RoomType,
    onRoomTypeClick: () -> Unit = {},
) {
    // Items are spaced 16 dp apart by spacedBy, and the caller's modifier applies to the whole
    // column, not to each item.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        modifier = modifier
    ) {

        Text(
            color = ColorPalettes.neutralPalette().titleColor(),
            text = stringResource(ResourceIds.roomTypeTitle),

            )
        Text(
            fontSize = FontSizes.label,
            text = "${stringResource(ResourceIds.roomTypeLabel)}*",
        )
        CmaHorizontalItem(
            label = stringResource(
                when (roomType) {
                    RoomType.Kitchen -> ResourceIds.kitchen
                    RoomType.Bathroom -> ResourceIds.bathroom
                    RoomType.Toilet -> ResourceIds.toilet
                    RoomType.Laundry -> ResourceIds.laundry
                    RoomType.Garage -> ResourceIds.garage
                    RoomType.Cellar -> ResourceIds.cellar
                }
            ),
            onClick = onRoomTypeClick,
        )
    }
}

@Composable
@Preview
private fun AeratorRoomTypeInputsPreview() {
    // Uses the default Modifier and the empty click handler, so the preview shows only the Kitchen
    // label.
    AeratorRoomTypeInputs(
        roomType = RoomType.Kitchen,
    )
}
