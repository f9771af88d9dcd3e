/*
 * Immutable value holding four drawable resource ids, for the zoomed-out and zoomed-in states each
 * in normal and pressed form. The full constructor takes any four ids. The no-argument constructor
 * and the int constructor both fill in the bundled ic_zoomed_* drawables. equals, hashCode and
 * toString compare, hash and print all four fields in declaration order.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZoomControlDefaults {
    private final int zoomedOutImage;
    private final int zoomedOutPressedImage;
    private final int zoomedInImage;
    private final int zoomedInPressedImage;

    public final int getZoomedOutImage() {
        return this.zoomedOutImage;
    }

    public final int getZoomedOutPressedImage() {
        return this.zoomedOutPressedImage;
    }

    public final int getZoomedInImage() {
        return this.zoomedInImage;
    }

    public final int getZoomedInPressedImage() {
        return this.zoomedInPressedImage;
    }

    public ZoomControlDefaults(int zoomedOutImage, int zoomedOutPressedImage, int zoomedInImage, int zoomedInPressedImage) {
        super();
        this.zoomedOutImage = zoomedOutImage;
        this.zoomedOutPressedImage = zoomedOutPressedImage;
        this.zoomedInImage = zoomedInImage;
        this.zoomedInPressedImage = zoomedInPressedImage;
    }

    public ZoomControlDefaults() {
        // Delegates to the int constructor, so a default instance equals any other instance built
        // from the bundled drawables.
        this(0);
    }

    // The argument is ignored; the bundled drawables are always used.
    public ZoomControlDefaults(int mask) {
        this(R.drawable.ic_zoomed_out, R.drawable.ic_zoomed_out_pressed, R.drawable.ic_zoomed_in, R.drawable.ic_zoomed_in_pressed);
    }

    @Override
    public final boolean equals(@Nullable Object p0) {
        if (this == p0) {
            return true;
        } else if (!(p0 instanceof com.belritra.datacapture.core.ZoomControlDefaults)) {
            return false;
        } else {
            ZoomControlDefaults defaults = (ZoomControlDefaults) p0;
            if (this.zoomedOutImage != defaults.zoomedOutImage) return false;
            else if (this.zoomedOutPressedImage != defaults.zoomedOutPressedImage) return false;
            else if (this.zoomedInImage != defaults.zoomedInImage) return false;
            else if (this.zoomedInPressedImage != defaults.zoomedInPressedImage) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        int zoomOutIntegerHashCode = Integer.hashCode(this.zoomedOutImage);
        int zoomOutPressedImageHashCode = Integer.hashCode(this.zoomedOutPressedImage);
        int zoomInImageHashCode = Integer.hashCode(this.zoomedInImage);
        int zoomInPressedImageHashCode = Integer.hashCode(this.zoomedInPressedImage);

        // Integer.hashCode returns the value itself, so ids 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 =
        // 31810. Large resource ids wrap around silently in int arithmetic.
        return (((zoomOutIntegerHashCode * 31 + zoomOutPressedImageHashCode) * 31 + zoomInImageHashCode) * 31) + zoomInPressedImageHashCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "ZoomControlDefaults(zoomedOutImage="
                + this.zoomedOutImage
                + ", zoomedOutPressedImage="
                + this.zoomedOutPressedImage
                + ", zoomedInImage="
                + this.zoomedInImage
                + ", zoomedInPressedImage="
                + this.zoomedInPressedImage
                + ")";
    }
}
