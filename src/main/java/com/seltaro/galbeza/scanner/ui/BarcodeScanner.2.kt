package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.Composable

/**
 * Emits no UI, so any slot given this lambda stays empty.
 */
internal val scannerLambda: @Composable () -> Unit = { }
