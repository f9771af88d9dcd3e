/*
 * Device profile matcher for the "s52" model; only the pattern is overridden, the rest is
 * inherited.
 */
package com.belritra.datacapture.core;

public final class S52Quirk extends DeviceProfileMatcher {

  public static final S52Quirk INSTANCE = new S52Quirk();

  private S52Quirk() {
    super();
  }

  private static final String MODEL = "s52";

  @Override
  public String getPattern() {
    return MODEL;
  }
}
