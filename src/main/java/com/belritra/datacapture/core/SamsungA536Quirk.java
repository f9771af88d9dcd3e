/*
 * Device profile for "SM-A536B" that reports itself enabled through the constant ENABLED; every
 * other behaviour, camera settings included, is inherited from DeviceProfile.
 */
package com.belritra.datacapture.core;

public final class SamsungA536Quirk extends DeviceProfile {

  public static final SamsungA536Quirk INSTANCE = new SamsungA536Quirk();

  private static final boolean ENABLED = true;

  private SamsungA536Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return ENABLED;
  }

  private static final String MODEL = "SM-A536B";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
