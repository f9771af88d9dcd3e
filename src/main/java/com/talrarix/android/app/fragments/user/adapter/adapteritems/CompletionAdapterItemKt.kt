/*
 * Supplies a shared composable lambda that draws the completion drawable as a Material 3 icon.
 */
package com.talrarix.android.app.fragments.user.adapter.adapteritems

import androidx.compose.runtime.Composable
import app.injection.DrawableIds

/**
 * The null contentDescription gives the icon no label for accessibility services.
 */
val completionIconContent: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        painter = androidx.compose.ui.res.painterResource(DrawableIds.completionIcon),
        contentDescription = null
    )
}
