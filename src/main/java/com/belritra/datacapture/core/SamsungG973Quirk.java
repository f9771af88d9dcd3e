/*
 * Device profile matcher for sm-g973 variants that reports itself enabled; everything except the
 * pattern and isEnabled is inherited.
 */
package com.belritra.datacapture.core;

public final class SamsungG973Quirk extends DeviceProfileMatcher {

  public static final SamsungG973Quirk INSTANCE = new SamsungG973Quirk();

  private SamsungG973Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  private static final String PATTERN = "sm-g973.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
