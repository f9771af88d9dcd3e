/*
 * Models the states of the scan UI; only the active expanded state carries data, its scanning
 * mode, while the others are singletons.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode

sealed interface SparkScanState {
  class ActiveExpandedState(val scanningMode: SparkScanScanningMode) : SparkScanState
  object InitialState : SparkScanState
  object IdleState : SparkScanState
  object InactiveState : SparkScanState
  object ErrorState : SparkScanState
}
