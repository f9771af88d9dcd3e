/*
 * Singleton device profile whose pattern covers names starting with "TC77". isAllowed returns
 * true, and getConfig is inherited from the base class.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class Tc77Models extends DeviceProfile {
  public static final @NotNull com.belritra.datacapture.core.Tc77Models INSTANCE = new com.belritra.datacapture.core.Tc77Models();

  private static final @NotNull String pattern = "TC77.*";
  private Tc77Models() {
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
