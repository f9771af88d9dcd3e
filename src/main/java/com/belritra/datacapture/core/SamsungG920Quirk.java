/*
 * Device profile for sm-g920 variants plus exactly scv31, 404sc and sm-g890a, with camera settings
 * copied once from the inherited profile using fixed overrides.
 */
package com.belritra.datacapture.core;

public final class SamsungG920Quirk extends DeviceProfile {

  public static final SamsungG920Quirk INSTANCE = new SamsungG920Quirk();

  private SamsungG920Quirk() {
    super();
  }

  /**
   * Static fields initialise in order, so INSTANCE is ready when its base settings are read here.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, -1.0F, false, false, 0, 0x77
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String PATTERN = "sm-g920.*|scv31|404sc|sm-g890a";

  @Override
  public String getPattern() {
    return PATTERN;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
