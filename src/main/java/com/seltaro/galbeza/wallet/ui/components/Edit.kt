/*
 * Renders a row with up to two tap targets, an edit text and a trash-bin icon. Each appears only
 * when its flag is set and sends taps to its own callback. The colours of both follow the
 * expiration state read from localExpiration.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.seltaro.galbeza.designsytem.compose.theme.space16
import com.seltaro.galbeza.wallet.WalletStringIds
import com.seltaro.galbeza.wallet.ui.utils.localExpiration

@Composable
fun Edit(
    modifier: Modifier = Modifier,
    editable: Boolean,
    showBin: Boolean,
    onTextClick: () -> Unit,
    onBinClick: () -> Unit
) {
    // Reads the nearest provided expiration value, so this row recolours itself when placed under
    // an expired ancestor, without taking a parameter.
    val isExpired = localExpiration.current
    val textColor = if (isExpired) ContentColors.expired else Color.White
    val textStyle = MaterialTheme.typography.titleLarge.copy(color = textColor)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (editable) {
            // Padding is applied before clickable, so the gap of space16 between the text and the
            // bin lies outside the text's tap area.
            Text(
                text = stringResource(WalletStringIds.editLabel),
                modifier = Modifier
                    .padding(end = space16)
                    .clickable(onClick = onTextClick),
                style = textStyle
            )
        }
        if (showBin) {
            // The tint differs from the text colour: when expired, the icon turns black while the
            // text uses ContentColors.expired; otherwise both are white.
            Image(
                painter = IconCatalog.navigationPublishTrashbinIcon().getIcon(),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onBinClick),
                colorFilter = ColorFilter.tint(if (isExpired) Color.Black else Color.White)
            )
        }
    }
}
