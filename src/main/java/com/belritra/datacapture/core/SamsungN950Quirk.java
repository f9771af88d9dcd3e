/*
 * Device profile matcher for model strings starting with sm-n950, supplying camera settings copied
 * once from the inherited profile with fixed overrides.
 */
package com.belritra.datacapture.core;

public final class SamsungN950Quirk extends DeviceProfileMatcher {

  public static final SamsungN950Quirk INSTANCE = new SamsungN950Quirk();

  private SamsungN950Quirk() {
    super();
  }

  /**
   * Static fields initialise top to bottom, so INSTANCE exists before this copy reads its base
   * settings.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, 0.0F, false, false, 0, 0x7d
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String PATTERN = "sm-n950.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
