package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.MutableState

/**
 * Each call flips the shared visibility state, so repeated presses alternate it.
 */
private class PasswordVisibilityToggle(
    private val passwordVisibility: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setPasswordVisible(
            passwordVisibility,
            !isPasswordVisible(passwordVisibility),
        )
    }
}
