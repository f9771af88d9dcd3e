/*
 * Device profile for "SM-A528B" that reports itself enabled through the constant ENABLED; every
 * other behaviour, camera settings included, is inherited from DeviceProfile.
 */
package com.belritra.datacapture.core;

public final class SamsungA528Quirk extends DeviceProfile {

  public static final SamsungA528Quirk INSTANCE = new SamsungA528Quirk();

  private static final boolean ENABLED = true;

  private SamsungA528Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return ENABLED;
  }

  private static final String MODEL = "SM-A528B";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
