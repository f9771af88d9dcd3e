package com.belritra.datacapture.barcode;

import android.graphics.Color;

public final class ColorUtils {
    // Puts alpha into the top byte of color, keeping its RGB part.
    public static final int withAlpha(int color, int alpha) {
        // 16777215 is 0x00FFFFFF, so any alpha already in color is dropped; 0x80112233 keeps
        // 0x112233.
        return (kotlin.ranges.RangesKt.coerceIn(alpha, 0, 255) << 24) | (color & 16777215);
    }

    public static final boolean isTransparent(int color) {
        // Only alpha is checked; 0x00FFFFFF counts as transparent.
        return Color.alpha(color) == 0;
    }
}
