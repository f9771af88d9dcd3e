/*
 * Orders Size objects by pixel area (width times height) in ascending order. For example,
 * 1920x1080 (2073600) sorts after 1280x720 (921600). Sizes 1600x900 and 1200x1200 compare equal
 * because both are 1440000.
 */
package com.belritra.datacapture.core;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator<T> implements Comparator<Size> {

    @Override
    public int compare(Size a, Size b) {
        return Integer.compare(a.getWidth() * a.getHeight(), b.getWidth() * b.getHeight());
    }
}
