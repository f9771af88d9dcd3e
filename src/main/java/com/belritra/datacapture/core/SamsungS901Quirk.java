/*
 * FrameRateSelector subclass that reports itself enabled for sm-s901 and sm-s906 variants, or
 * exactly sm-s908.
 */
package com.belritra.datacapture.core;

public final class SamsungS901Quirk extends FrameRateSelector {

  public static final SamsungS901Quirk INSTANCE = new SamsungS901Quirk();

  private SamsungS901Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  private static final String PATTERN = "sm-s901.*|sm-s906.*|sm-s908";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
