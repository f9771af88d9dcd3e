/*
 * Singleton DeviceProfileMatcher whose only override supplies a pattern for names beginning
 * "sm-g950" or "sm-g892".
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class SamsungGalaxyS8Models extends DeviceProfileMatcher {
    @NotNull
    public static final com.belritra.datacapture.core.SamsungGalaxyS8Models INSTANCE = new com.belritra.datacapture.core.SamsungGalaxyS8Models();
    @NotNull
    private static final String pattern = "sm-g950.*|sm-g892.*";

    private SamsungGalaxyS8Models() {
    }

    @Override
    @NotNull
    public String getPattern() {
        return pattern;
    }
}
