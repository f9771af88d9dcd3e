/*
 * Returns true only when the state is an ActiveExpandedState instance.
 */
package com.belritra.datacapture.barcode

fun SparkScanState.isActiveExpanded(): Boolean = this is SparkScanState.ActiveExpandedState
