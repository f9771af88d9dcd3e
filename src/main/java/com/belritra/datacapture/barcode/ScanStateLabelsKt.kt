/*
 * Maps each SparkScanState variant to a fixed label; the when has no else branch, so it must name
 * every variant to compile.
 */
package com.belritra.datacapture.barcode

fun toLabel(state: SparkScanState): String =
    when (state) {
        is SparkScanState.ActiveExpandedState -> "ActiveExpanded"
        SparkScanState.ErrorState -> "Error"
        SparkScanState.IdleState -> "Idle"
        SparkScanState.InactiveState -> "Inactive"
        SparkScanState.InitialState -> "Initial"
    }
