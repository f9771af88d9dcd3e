/*
 * Immutable pair of a scale factor and an offset that describes one transform.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.ui.geometry.Offset

internal data class Transformation(val scale: Float, val offset: Offset)
