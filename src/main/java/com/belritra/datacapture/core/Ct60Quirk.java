/*
 * Device profile for the "ct60" model whose camera settings are the inherited profile, copied once
 * with fixed overrides and shared by every call.
 */
package com.belritra.datacapture.core;

public final class Ct60Quirk extends DeviceProfile {

  public static final Ct60Quirk INSTANCE = new Ct60Quirk();

  private Ct60Quirk() {
    super();
  }

  /**
   * Relies on INSTANCE being set first, since static fields initialise in textual order.
   */
  private static final CameraProfile SETTINGS = CameraProfile.copy(
    INSTANCE.getSuperSettings(), false, 0.0F, false, true, 0, 0x5f
  );

  @Override
  public CameraProfile getSettings() {
    return SETTINGS;
  }

  private static final String MODEL = "ct60";

  @Override
  public String getPattern() {
    return MODEL;
  }

  private CameraProfile getSuperSettings() {
    return super.getSettings();
  }
}
