/*
 * Singleton FrameRateSelector for the device pattern "nokia_8_3_5g". It overrides only isAllowed,
 * which always returns true, and getPattern, keeping the base class configuration.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Nokia8Models extends FrameRateSelector {
    @NotNull
    public static final com.belritra.datacapture.core.Nokia8Models INSTANCE = new com.belritra.datacapture.core.Nokia8Models();
    @NotNull
    private static final String pattern = "nokia_8_3_5g";

    private Nokia8Models() {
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
}
