/*
 * Draws the eye icon for a password field from the shared visibility state. It shows VisibilityOff
 * while the password is visible and Visibility while it is hidden, tinted with lColor's current
 * value and with no content description.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
private fun PasswordVisibilityIcon(
    passwordVisibility: MutableState<Boolean>,
    lColor: State<Color>,
) {
    Icon(
        imageVector = if (isPasswordVisible(passwordVisibility)) {
            Icons.Filled.VisibilityOff
        } else {
            Icons.Filled.Visibility
        },
        contentDescription = null,
        tint = lColor.value,
    )
}
