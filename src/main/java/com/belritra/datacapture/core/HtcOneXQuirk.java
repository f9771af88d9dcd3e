/*
 * Device profile for the "htc one x" model, supplying camera settings copied once from the
 * inherited profile with fixed overrides.
 */
package com.belritra.datacapture.core;

public final class HtcOneXQuirk extends DeviceProfile {

  public static final HtcOneXQuirk INSTANCE = new HtcOneXQuirk();

  private HtcOneXQuirk() {
    super();
  }

  /**
   * INSTANCE is declared above, so it is already set when this initializer reads its base
   * settings.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), true, 0.0F, false, false, 0, 0x7a
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String MODEL = "htc one x";

  @Override
  public String getPattern() {
    return MODEL;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
