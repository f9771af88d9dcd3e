/*
 * Device profile for "sm-a520" that reports itself as supported; its camera settings and other
 * behaviour come from DeviceProfile.
 */
package com.belritra.datacapture.core;

public final class SamsungA520Quirk extends DeviceProfile {

  public static final SamsungA520Quirk INSTANCE = new SamsungA520Quirk();

  private SamsungA520Quirk() {
    super();
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  private static final String MODEL = "sm-a520";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
