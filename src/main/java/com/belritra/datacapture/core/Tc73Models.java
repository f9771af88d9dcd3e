/*
 * Singleton device profile whose pattern covers names starting with "TC73". isAllowed returns
 * true, and getConfig is inherited from the base class.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Tc73Models extends DeviceProfile {
  public static final @NotNull com.belritra.datacapture.core.Tc73Models INSTANCE = new com.belritra.datacapture.core.Tc73Models();

  private static final @NotNull String pattern = "TC73.*";
  private Tc73Models() {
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
