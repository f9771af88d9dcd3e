/*
 * No-op click handler passed to the declined sample funding card.
 */
package com.seltaro.galbeza.wallet.ui.components

internal val CardClickDeclined: () -> Unit = {}
