package com.galbeza.lmfr.addresses.autocomplete.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import icons.IconResources

/**
 * A null description keeps screen readers from announcing the icon; the end padding spaces it from
 * what follows.
 */
val searchIconLambda = @Composable {
    Icon(
        painter = painterResource(IconResources.search),
        contentDescription = null,
        modifier = Modifier.padding(end = SpacingScale.dp12),
        tint = ColorPalettes.neutralPalette().secondary,
    )
}
