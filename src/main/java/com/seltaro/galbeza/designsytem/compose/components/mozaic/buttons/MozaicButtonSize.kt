package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The minimum height of a Mozaic button; the label size follows it (see sizeToHeight).
 */
enum class MozaicButtonSize(val height: Dp) {
    SMALL(32.dp),
    MEDIUM(48.dp),
    LARGE(56.dp);
}
