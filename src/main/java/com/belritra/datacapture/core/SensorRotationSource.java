/*
 * Supplies a rotation value; Factory.create builds the default SensorRotationImpl around an
 * orientation object made from the application context.
 */
package com.belritra.datacapture.core;

import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment;

public interface SensorRotationSource {

  public int getRotation();

  public static final class Factory {

    private Factory() {
      super();
    }

    public static SensorRotationSource create() {
      return new SensorRotationImpl(ContextOrientationFactory.create(
          AppAndroidEnvironment.INSTANCE.getApplicationContext()));
    }
  }
}
