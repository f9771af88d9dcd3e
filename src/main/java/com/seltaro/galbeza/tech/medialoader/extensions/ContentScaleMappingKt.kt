package com.seltaro.galbeza.tech.medialoader.extensions

import android.widget.ImageView
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Maps XML ScaleType to Compose ContentScale and Alignment.
 * Returns a pair with ContentScale first and Alignment second.
 * Alignment can be null if ContentScale alone determines the positioning.
 */
fun ImageView.ScaleType.toScaleAndAlignment(
): Pair<ContentScale, Alignment?> = when (this) {
    // NB Basic ScaleType.MATRIX and ScaleType.CENTER are mapped to ContentScale.None:
    // this could be visually wrong, given nothing guarantees that image fits in area...
    ImageView.ScaleType.MATRIX -> (ContentScale.None to Alignment.TopStart)
    ImageView.ScaleType.CENTER -> (ContentScale.None to Alignment.Center)
    ImageView.ScaleType.CENTER_INSIDE -> (ContentScale.Inside to Alignment.Center)
    ImageView.ScaleType.CENTER_CROP -> (ContentScale.Crop to Alignment.Center)
    ImageView.ScaleType.FIT_CENTER -> (ContentScale.Fit to Alignment.Center)
    // FIT_START anchors the fitted image at the top start, matching ScaleType's start alignment on
    // both axes.
    ImageView.ScaleType.FIT_START -> (ContentScale.Fit to Alignment.TopStart)
    // FIT_END anchors at the bottom end, the mirror of FIT_START.
    ImageView.ScaleType.FIT_END -> (ContentScale.Fit to Alignment.BottomEnd)
    // FillBounds stretches to the whole area, so no alignment applies and callers must accept the
    // null.
    ImageView.ScaleType.FIT_XY -> (ContentScale.FillBounds to null)
}
