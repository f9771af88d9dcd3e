/*
 * Device profile matcher whose alternation accepts sm-g925, sm-g928 and sm-g987 followed by
 * anything, or exactly 404sc; only the pattern is overridden.
 */
package com.belritra.datacapture.core;

public final class SamsungG925Quirk extends DeviceProfileMatcher {

  public static final SamsungG925Quirk INSTANCE = new SamsungG925Quirk();

  private SamsungG925Quirk() {
    super();
  }

  private static final String PATTERN = "sm-g925.*|404sc|sm-g928.*|sm-g987.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }
}
