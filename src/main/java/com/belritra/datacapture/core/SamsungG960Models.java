/*
 * Singleton DeviceProfileMatcher for names starting with "sm-g960" or "sm-g965". The "sm-g965"
 * part overlaps SamsungGalaxyS9Models.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class SamsungG960Models extends DeviceProfileMatcher {
    @NotNull
    public static final com.belritra.datacapture.core.SamsungG960Models INSTANCE = new com.belritra.datacapture.core.SamsungG960Models();
    @NotNull
    private static final String pattern = "sm-g960.*|sm-g965.*";

    private SamsungG960Models() {
    }

    @Override
    @NotNull
    public String getPattern() {
        return pattern;
    }
}
