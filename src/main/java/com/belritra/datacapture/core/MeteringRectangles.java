/*
 * Converts a normalized rectangle into a camera2 metering rectangle with maximum weight, scaled to
 * a pixel bounds rectangle.
 */
package com.belritra.datacapture.core;

import android.hardware.camera2.params.MeteringRectangle;

import org.jetbrains.annotations.NotNull;

public final class MeteringRectangles {

    // Maps a normalized rectangle onto the sensor area, keeping it one pixel inside the borders.
    public static final MeteringRectangle toMeteringRectangle(@NotNull com.belritra.datacapture.core.common.geometry.Rect nativeRect, @NotNull android.graphics.Rect bounds) {
        int width = bounds.width();
        int height = bounds.height();
        // Each fraction is multiplied by the bounds size and truncated toward zero by the int
        // cast. The values computed as right and bottom are the scaled width and height, not edge
        // coordinates.
        int left = (int) (nativeRect.getOrigin().getX() * (float) width);
        int top = (int) (nativeRect.getOrigin().getY() * (float) height);
        int right = (int) (nativeRect.getSize().getWidth() * (float) width);
        int bottom = (int) (nativeRect.getSize().getHeight() * (float) height);
        if (left == 0) {
            right--;
            left = 1;
        }

        if (top == 0) {
            bottom--;
            top = 1;
        }

        int adjustedRight = right;
        int adjustedLeft = left;

        // Once the start is at least 1, a width that reaches the far edge loses one more pixel.
        // The same holds for the height below.
        if (left + right == bounds.width()) {
            adjustedRight = right - 1;
        }

        if (top + bottom == bounds.height()) {
            bottom -= 1;
        }

        // Example with bounds 4000x3000 and a rectangle at origin (0,0) with size (1,1): x becomes
        // 1 and the width 3999, then 3998. y becomes 1 and the height 2999, then 2998. The result
        // ends at pixel 3999 of 4000 and 2999 of 3000.
        return new MeteringRectangle(adjustedLeft, top, adjustedRight, bottom, MeteringRectangle.METERING_WEIGHT_MAX);
    }
}
