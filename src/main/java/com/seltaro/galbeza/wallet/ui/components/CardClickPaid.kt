/*
 * No-op click handler passed to the third sample funding card, which has no badge.
 */
package com.seltaro.galbeza.wallet.ui.components

internal val CardClickPaid: () -> Unit = {}
