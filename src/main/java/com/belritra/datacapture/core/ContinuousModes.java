/*
 * Singleton device profile for the regex pattern "belritra-default-continuous.*". Its
 * configuration is a copy of the base class profile with fixed argument values. getConfig returns
 * that cached copy rather than the base profile.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class ContinuousModes extends DeviceProfile {
    @NotNull
    public static final com.belritra.datacapture.core.ContinuousModes INSTANCE = new com.belritra.datacapture.core.ContinuousModes();
    @NotNull
    private static final String pattern = "belritra-default-continuous.*";
    @NotNull
    private static final CameraProfile config;

    private ContinuousModes() {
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
        // This runs after INSTANCE is assigned, so INSTANCE.defaultConfig() reaches the base class
        // getConfig. Moving the INSTANCE field below this block would make the call throw
        // NullPointerException.
        config = CameraProfile.copy(INSTANCE.defaultConfig(), false, 0.0F, false, false, 0, 125);
    }
}
