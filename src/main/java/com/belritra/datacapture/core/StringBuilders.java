/*
 * Creates a new StringBuilder that starts with the given string's contents.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class StringBuilders {
    @NotNull
    public static StringBuilder fromString(@NotNull String source) {
        return new StringBuilder().append(source);
    }
}
