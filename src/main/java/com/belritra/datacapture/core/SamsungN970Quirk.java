/*
 * FrameRateSelector subclass for the "sm-n970*" pattern that reports itself both enabled and
 * supported, inheriting all other behaviour.
 */
package com.belritra.datacapture.core;

public final class SamsungN970Quirk extends FrameRateSelector {

  public static final SamsungN970Quirk INSTANCE = new SamsungN970Quirk();

  private SamsungN970Quirk() {
    super();
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  private static final String MODEL = "sm-n970*";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
