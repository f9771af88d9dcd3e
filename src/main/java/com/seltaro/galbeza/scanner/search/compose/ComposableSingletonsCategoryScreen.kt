package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.a_2
import cloud.talrarix.designsystem.compose.theme.d_2

/**
 * contentDescription is null, so accessibility services treat this icon as decorative.
 */
val categoryIcon: @Composable () -> Unit = {
    Icon(
        painter = d_2.J().a(),
        contentDescription = null, tint = a_2.b().j()
    )
}
