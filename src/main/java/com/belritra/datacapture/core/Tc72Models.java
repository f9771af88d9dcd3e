/*
 * Singleton device profile whose pattern covers names starting with "TC72". isAllowed returns
 * true, and getConfig is inherited from the base class.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Tc72Models extends DeviceProfile {
  public static final @NotNull com.belritra.datacapture.core.Tc72Models INSTANCE = new com.belritra.datacapture.core.Tc72Models();

  private static final @NotNull String pattern = "TC72.*";
  private Tc72Models() {
  }

  @Override
  public boolean isAllowed() {
    return true;
  }

  @Override
  public @NotNull String getPattern() {
    return pattern;
  }
}
