/*
 * FrameRateSelector subclass that reports itself enabled for sm-g991 and sm-g998 variants, or
 * exactly sc-51b, scg09 or sc-52b.
 */
package com.belritra.datacapture.core;

public final class SamsungG991Quirk extends FrameRateSelector {

  public static final SamsungG991Quirk INSTANCE = new SamsungG991Quirk();

  private SamsungG991Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  private static final String PATTERN = "sm-g991.*|sc-51b|scg09|sm-g998.*|sc-52b";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
