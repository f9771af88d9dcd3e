/*
 * Device profile for model strings starting with sm-g355, supplying camera settings copied once
 * from the inherited profile with fixed overrides.
 */
package com.belritra.datacapture.core;

public final class SamsungG355Quirk extends DeviceProfile {

  public static final SamsungG355Quirk INSTANCE = new SamsungG355Quirk();

  private SamsungG355Quirk() {
    super();
  }

  /**
   * INSTANCE is initialised above, so its base settings are available when this copy is built.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), true, 0.0F, false, false, 0, 0x78
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String PATTERN = "sm-g355.*";

  @Override
  public String getPattern() {
    return PATTERN;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
