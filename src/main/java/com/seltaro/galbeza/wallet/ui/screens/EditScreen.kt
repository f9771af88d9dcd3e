/*
 * Declares the EditScreen composable, whose body emits no UI elements.
 */
package com.seltaro.galbeza.wallet.ui.screens

import androidx.compose.runtime.Composable

@Composable fun EditScreen() {
}
