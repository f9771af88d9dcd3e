/*
 * Device profile matcher reporting itself supported, with camera settings copied once from the
 * inherited profile; its pattern accepts sm-a530 or sm-a730 followed by any suffix, such as
 * sm-a530f.
 */
package com.belritra.datacapture.core;

public final class SamsungA530Quirk extends DeviceProfileMatcher {

  public static final SamsungA530Quirk INSTANCE = new SamsungA530Quirk();

  private SamsungA530Quirk() {
    super();
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  /**
   * INSTANCE is set before this line runs, because static fields initialise top to bottom.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, 0.0F, false, false, 0, 0x7d
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String PATTERN = "(sm-a530|sm-a730).*";

  @Override
  public String getPattern() {
    return PATTERN;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
