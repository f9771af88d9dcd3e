package com.garleno.designsystem.cma.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * The image follows the visibility state and the tint follows lColor. With no content description,
 * the icon is treated as decorative.
 */
@Composable
private fun PasswordVisibilityIcon(
    passwordVisibility: MutableState<Boolean>,
    lColor: State<Color>,
) {
    Icon(
        imageVector = if (isPasswordVisible(passwordVisibility)) {
            w0.m_2.a(v0.a_2.a_3.a)
        } else {
            w0.l_2.a(v0.a_2.a_3.a)
        },
        contentDescription = null,
        tint = lColor.value,
    )
}
