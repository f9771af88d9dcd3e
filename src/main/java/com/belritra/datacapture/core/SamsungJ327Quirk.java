/*
 * Device profile for "sm-j327" that reports itself as supported; its camera settings and other
 * behaviour come from DeviceProfile.
 */
package com.belritra.datacapture.core;

public final class SamsungJ327Quirk extends DeviceProfile {

  public static final SamsungJ327Quirk INSTANCE = new SamsungJ327Quirk();

  private SamsungJ327Quirk() {
    super();
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  private static final String MODEL = "sm-j327";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
