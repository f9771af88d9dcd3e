/*
 * Pairs a Scanner value with a RedirectResult as an immutable data class.
 */
package com.seltaro.galbeza.search_commons.models

data class BarcodeResult(
    val scanner: Scanner,
    val redirect: RedirectResult,
)
