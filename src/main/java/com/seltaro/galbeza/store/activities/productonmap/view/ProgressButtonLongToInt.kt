/*
 * Function reference that converts a Long to Int, keeping only the low 32 bits.
 */
package com.seltaro.galbeza.store.activities.productonmap.view

internal val ProgressButtonLongToInt = Long::toInt
