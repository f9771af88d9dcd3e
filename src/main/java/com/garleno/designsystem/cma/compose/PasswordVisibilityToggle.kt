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

/** Whether the password is shown in clear. */
internal fun isPasswordVisible(passwordVisibility: MutableState<Boolean>): Boolean = passwordVisibility.value

/** Shows the password in clear or hides it. */
internal fun setPasswordVisible(passwordVisibility: MutableState<Boolean>, visible: Boolean) {
    passwordVisibility.value = visible
}
