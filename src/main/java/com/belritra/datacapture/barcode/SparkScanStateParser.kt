/*
 * Turns a state name into a SparkScanState by exact, case-sensitive match; the scanning mode is
 * used only for ActiveExpanded, and any unknown name yields InitialState.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

object SparkScanStateParser {
  @JvmStatic
  fun parse(json: String, scanningMode: SparkScanScanningMode): SparkScanState =
    when (json) {
      "ActiveExpanded" -> SparkScanState.ActiveExpandedState(scanningMode)
      "Initial" -> SparkScanState.InitialState
      "Idle" -> SparkScanState.IdleState
      "Error" -> SparkScanState.ErrorState
      "Inactive" -> SparkScanState.InactiveState
      else -> SparkScanState.InitialState
    }
}
