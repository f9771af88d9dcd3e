/*
 * Device profile for exactly "TC58" that reports itself enabled through the constant ENABLED,
 * inheriting all other behaviour.
 */
package com.belritra.datacapture.core;

public final class Tc58Quirk extends DeviceProfile {

  public static final Tc58Quirk INSTANCE = new Tc58Quirk();

  private static final boolean ENABLED = true;

  private Tc58Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return ENABLED;
  }

  private static final String MODEL = "TC58";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
