/*
 * Device profile for the "mha-l29" model that reports itself as supported and supplies camera
 * settings copied once from the inherited profile with fixed overrides.
 */
package com.belritra.datacapture.core;

public final class HuaweiMhaL29Quirk extends DeviceProfile {

  public static final HuaweiMhaL29Quirk INSTANCE = new HuaweiMhaL29Quirk();

  private HuaweiMhaL29Quirk() {
    super();
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  /**
   * Static fields initialise top to bottom, so INSTANCE exists before this copy reads its base
   * settings.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, 0.0F, true, false, 0, 0x6f
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String MODEL = "mha-l29";

  @Override
  public String getPattern() {
    return MODEL;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
