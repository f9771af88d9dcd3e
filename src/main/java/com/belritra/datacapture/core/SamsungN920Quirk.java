/*
 * Device profile for model strings starting with sm-n920, supplying camera settings copied once
 * from the inherited profile with fixed overrides.
 */
package com.belritra.datacapture.core;

public final class SamsungN920Quirk extends DeviceProfile {

  public static final SamsungN920Quirk INSTANCE = new SamsungN920Quirk();

  private SamsungN920Quirk() {
    super();
  }

  /**
   * INSTANCE is initialised above, so its base settings are available when this copy is built.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, 0.0F, true, false, 0, 0x6f
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String PATTERN = "sm-n920.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
