/*
 * Device profile matcher whose pattern, read as a regular expression, accepts "ele-l" plus exactly
 * two digits, such as "ele-l29"; all other behaviour is inherited.
 */
package com.belritra.datacapture.core;

public final class HuaweiEleQuirk extends DeviceProfileMatcher {

  public static final HuaweiEleQuirk INSTANCE = new HuaweiEleQuirk();

  private HuaweiEleQuirk() {
    super();
  }

  private static final String PATTERN = "ele-l[0-9]{2}";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
