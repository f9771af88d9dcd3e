/*
 * Singleton FrameRateSelector whose pattern alternates five model names beginning "sm-g715". Both
 * isAllowed and isEnabled return true, and the base class configuration is kept unchanged.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Samsung715Models extends FrameRateSelector {
    @NotNull
    public static final com.belritra.datacapture.core.Samsung715Models INSTANCE = new com.belritra.datacapture.core.Samsung715Models();
    @NotNull
    private static final String pattern = "sm-g715fn|sm-g715f|sm-g715u1|sm-g715u|sm-g715w";

    private Samsung715Models() {
    }

    @Override
    public boolean isAllowed() {
        return true;
    }

    @Override
    @NotNull
    public String getPattern() {
        return pattern;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
