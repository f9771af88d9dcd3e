/*
 * Provides a composition-local Boolean flag that defaults to false.
 */
package com.seltaro.galbeza.wallet.ui.utils

import androidx.compose.runtime.compositionLocalOf

val localExpiration = compositionLocalOf<Boolean> { false }
