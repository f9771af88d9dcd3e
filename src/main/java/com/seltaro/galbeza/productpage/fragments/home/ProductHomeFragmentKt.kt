/*
 * Defines a composable that draws the 24-size share icon, tinted with the neutral palette's icon
 * colour. It carries a localised content description.
 */
package com.seltaro.galbeza.productpage.fragments.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SocialShareShareAndroidIcons
import app.di.StringResources

val iconLambda = @Composable {
    Icon(IconCatalog.socialShareShareAndroidIcons().icon24, stringResource(StringResources.shareContentDescription), tint = ColorPalettes.neutralPalette().iconTint())
}
