/*
 * Device profile that reports itself enabled for model strings beginning with upper-case "TC57",
 * inheriting all other behaviour.
 */
package com.belritra.datacapture.core;

public final class Tc57Quirk extends DeviceProfile {

  public static final Tc57Quirk INSTANCE = new Tc57Quirk();

  private Tc57Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  private static final String PATTERN = "TC57.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
