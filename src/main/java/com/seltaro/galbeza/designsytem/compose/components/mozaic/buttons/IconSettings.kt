package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.ui.graphics.Color

// A resource id of -1 means no icon on that side.
data class IconSettings(
    val startIconRes: Int = -1,
    val endIconRes: Int = -1,
    val tint: Color = Color.Unspecified
){
    /**
     * Callers check this before painterResource, so the -1 "no icon" id is never loaded.
     */
    val hasStartIcon: Boolean
        get() = startIconRes != -1
    val hasEndIcon: Boolean
        get() = endIconRes != -1
}
