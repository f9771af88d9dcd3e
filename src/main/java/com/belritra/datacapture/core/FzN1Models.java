/*
 * Singleton FrameRateSelector for the device pattern "fz-n1". Its configuration is copied from the
 * base class profile with fixed argument values.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class FzN1Models extends com.belritra.datacapture.core.FrameRateSelector {
    @NotNull
    public static final com.belritra.datacapture.core.FzN1Models INSTANCE;
    @NotNull
    private static final String pattern = "fz-n1";
    @NotNull
    private static final CameraProfile config;

    private FzN1Models() {
    }

    @Override
    @NotNull
    public String getPattern() {
        return pattern;
    }

    @Override
    @NotNull
    public CameraProfile getConfig() {
        return config;
    }

    // The base class profile this device's profile is derived from.
    private CameraProfile defaultConfig() {
        return super.getConfig();
    }

    static {
        // INSTANCE is assigned first in this block because the next statement calls
        // INSTANCE.defaultConfig(). Swapping the two lines would call it on null.
        INSTANCE = new FzN1Models();
        config = CameraProfile.copy(INSTANCE.defaultConfig(), false, 0.0F, false, false, 0, 125);
    }
}
