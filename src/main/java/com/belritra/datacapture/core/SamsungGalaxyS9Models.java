/*
 * Singleton FrameRateSelector for "sm-g965" prefixes, "scv39" and "sc-03k", with isAllowed
 * returning true. A name starting "sm-g965" also matches SamsungG960Models.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class SamsungGalaxyS9Models extends FrameRateSelector {
    @NotNull
    public static final com.belritra.datacapture.core.SamsungGalaxyS9Models INSTANCE = new com.belritra.datacapture.core.SamsungGalaxyS9Models();
    @NotNull
    private static final String pattern = "sm-g965.*|scv39|sc-03k";

    private SamsungGalaxyS9Models() {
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
