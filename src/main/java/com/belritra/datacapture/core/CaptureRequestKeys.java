/*
 * Static helper that builds a camera2 CaptureRequest.Key from a name and a value class.
 */
package com.belritra.datacapture.core;

import android.hardware.camera2.CaptureRequest;

import org.jetbrains.annotations.NotNull;

public final class CaptureRequestKeys {
    @NotNull
    public static <T> CaptureRequest.Key<T> createKey(@NotNull String key, @NotNull Class<T> type) {
        return new CaptureRequest.Key<>(key, type);
    }
}
