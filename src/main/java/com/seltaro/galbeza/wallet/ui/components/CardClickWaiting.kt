/*
 * No-op click handler passed to the waiting sample funding card.
 */
package com.seltaro.galbeza.wallet.ui.components

internal val CardClickWaiting: () -> Unit = {}
