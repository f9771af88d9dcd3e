/*
 * Singleton device profile whose configuration is derived from the base class profile. It is
 * selected by a regex pattern starting "belritra-default-continuous-custom_metering_disabled". Any
 * string this pattern matches also matches the broader pattern in ContinuousModes.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class ContinuousMeteringDisabledModes extends DeviceProfile {
    @NotNull
    public static final com.belritra.datacapture.core.ContinuousMeteringDisabledModes INSTANCE = new com.belritra.datacapture.core.ContinuousMeteringDisabledModes();
    @NotNull
    private static final String pattern = "belritra-default-continuous-custom_metering_disabled.*";
    @NotNull
    private static final CameraProfile config;

    private ContinuousMeteringDisabledModes() {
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
        // Compared with ContinuousModes, this copy differs only in the third argument (true
        // instead of false) and the last one (109 instead of 125).
        config = CameraProfile.copy(INSTANCE.defaultConfig(), false, 0.0F, true, false, 0, 109);
    }
}
