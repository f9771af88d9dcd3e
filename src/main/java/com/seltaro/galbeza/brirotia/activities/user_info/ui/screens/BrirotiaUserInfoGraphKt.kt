/*
 * Holds a private composable lambda that draws a logo drawable as an icon tinted pink from the
 * neutral palette.
 */
package com.seltaro.galbeza.brirotia.activities.user_info.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import androidx.compose.ui.res.painterResource
import resources.R

private val iconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.logo_care_recto_verso),
        contentDescription = null,
        tint = ColorPalettes.neutralPalette().pink
    )
}
