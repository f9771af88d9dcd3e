/*
 * Device profile for exactly "TC53" that reports itself enabled through the constant ENABLED,
 * inheriting all other behaviour.
 */
package com.belritra.datacapture.core;

public final class Tc53Quirk extends DeviceProfile {

  public static final Tc53Quirk INSTANCE = new Tc53Quirk();

  private static final boolean ENABLED = true;

  private Tc53Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return ENABLED;
  }

  private static final String MODEL = "TC53";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
