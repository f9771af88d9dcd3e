/*
 * Singleton device profile for model names starting with "sm-g390" or "sm-g398". Both isAllowed
 * and isEnabled return true, and the base class configuration is kept.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class SamsungG390Models extends DeviceProfile {
    @NotNull
    public static final com.belritra.datacapture.core.SamsungG390Models INSTANCE = new com.belritra.datacapture.core.SamsungG390Models();
    @NotNull
    private static final String pattern = "(sm-g390|sm-g398).*";

    private SamsungG390Models() {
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
