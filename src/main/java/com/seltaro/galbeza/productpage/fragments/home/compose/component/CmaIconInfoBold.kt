package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog

/**
 * Colours of the info icon that leads the product information rows.
 */
object CmaIconInfoTokens {
    val PrimaryColor: Color get() = ColorPalettes.primary.main
}

/**
 * The information icon, drawn in color.
 */
@Composable
fun CmaIconInfoBold(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color,
) {
    Icon(
        painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = color,
    )
}
