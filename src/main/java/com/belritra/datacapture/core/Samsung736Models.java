/*
 * Singleton FrameRateSelector whose pattern alternates three "sm-g736" model names. isAllowed
 * returns true. getConfig returns a cached copy of the base class profile built in the static
 * block.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Samsung736Models extends FrameRateSelector {
    @NotNull
    public static final com.belritra.datacapture.core.Samsung736Models INSTANCE = new com.belritra.datacapture.core.Samsung736Models();
    @NotNull
    private static final String pattern = "sm-g736u|sm-g736u1|sm-g736b";
    private static final CameraProfile config;

    private Samsung736Models() {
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
    @NotNull
    public CameraProfile getConfig() {
        return config;
    }

    // The base class profile this device's profile is derived from.
    private CameraProfile defaultConfig() {
        return super.getConfig();
    }

    static {
        // This copy is the only one in the package with 1 as its fifth argument, and it uses 63 as
        // the last. It relies on INSTANCE already being assigned by its field initializer above.
        config = CameraProfile.copy(INSTANCE.defaultConfig(), false, 0.0F, false, false, 1, 63);
    }
}
