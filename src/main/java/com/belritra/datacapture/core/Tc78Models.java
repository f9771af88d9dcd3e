/*
 * Singleton device profile whose pattern covers names starting with "TC78". isAllowed returns
 * true, and getConfig is inherited from the base class.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Tc78Models extends DeviceProfile {
  public static final @NotNull com.belritra.datacapture.core.Tc78Models INSTANCE = new com.belritra.datacapture.core.Tc78Models();

  private static final @NotNull String pattern = "TC78.*";
  private Tc78Models() {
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
