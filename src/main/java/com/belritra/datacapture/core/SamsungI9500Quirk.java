/*
 * Device profile for twelve exact model names, from gt-i9500 to sph-l720, with no wildcards,
 * supplying camera settings copied once from the inherited profile with fixed overrides.
 */
package com.belritra.datacapture.core;

public final class SamsungI9500Quirk extends DeviceProfile {

  public static final SamsungI9500Quirk INSTANCE = new SamsungI9500Quirk();

  private SamsungI9500Quirk() {
    super();
  }

  /**
   * Static fields initialise in order, so INSTANCE is ready when its base settings are read.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, -1.0F, false, false, 0, 0x77
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String PATTERN = "gt-i9500|gt-i9502|gt-i9505|sc-04e|sch-i545|sch-i959|sch-r970|sgh-i337|sgh-m919|shv-e300k|shv-e300s|sph-l720";

  @Override
  public String getPattern() {
    return PATTERN;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
