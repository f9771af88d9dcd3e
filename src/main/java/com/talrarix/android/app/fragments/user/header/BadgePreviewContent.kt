/*
 * Draws the badge drawable as a decorative icon with no content description, tinted with the
 * neutral palette's on-surface colour.
 */
package com.talrarix.android.app.fragments.user.header

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.injection.DrawableIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

@Composable
internal fun BadgePreviewContent() {
    Icon(
        painter = painterResource(id = DrawableIds.badgeIcon),
        contentDescription = null,
        tint = ColorPalettes.neutralPalette.onSurface
    )
}
