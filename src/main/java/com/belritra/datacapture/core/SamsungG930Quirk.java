/*
 * Device profile matcher whose alternation accepts sm-g930 and sm-g935 followed by anything, or
 * exactly sm-g891; only the pattern is overridden.
 */
package com.belritra.datacapture.core;

public final class SamsungG930Quirk extends DeviceProfileMatcher {

  public static final SamsungG930Quirk INSTANCE = new SamsungG930Quirk();

  private SamsungG930Quirk() {
    super();
  }

  private static final String PATTERN = "sm-g930.*|sm-g935.*|sm-g891";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
