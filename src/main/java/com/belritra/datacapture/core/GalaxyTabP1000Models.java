/*
 * Singleton device profile for the pattern "gt-p1000". It caches a copy of the base class profile
 * whose second argument is true, unlike the other copies in this package.
 */
package com.belritra.datacapture.core;

import org.jetbrains.annotations.NotNull;

public final class GalaxyTabP1000Models extends DeviceProfile {
  public static final @NotNull com.belritra.datacapture.core.GalaxyTabP1000Models INSTANCE = new com.belritra.datacapture.core.GalaxyTabP1000Models();

  private static final @NotNull String pattern = "gt-p1000";
  /**
   * This field initializer depends on INSTANCE, which is declared and assigned on the line above
   * it.
   */
  private static final CameraProfile config = CameraProfile.copy(INSTANCE.defaultConfig(), true, 0.0F, false, false, 0, 122);

  private GalaxyTabP1000Models() {
  }

  @Override
  public @NotNull String getPattern() {
    return pattern;
  }

  @Override
  public @NotNull CameraProfile getConfig() {
    return config;
  }

  // The base class profile this device's profile is derived from.
  private CameraProfile defaultConfig() {
    return super.getConfig();
  }
}
