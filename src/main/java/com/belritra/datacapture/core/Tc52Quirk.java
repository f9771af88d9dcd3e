/*
 * Device profile that reports itself enabled for model strings beginning with upper-case "TC52",
 * inheriting all other behaviour.
 */
package com.belritra.datacapture.core;

public final class Tc52Quirk extends DeviceProfile {

  public static final Tc52Quirk INSTANCE = new Tc52Quirk();

  private Tc52Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  private static final String PATTERN = "TC52.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
