/*
 * Read-only description of one camera, covering its aspect ratio, identifier, priority and
 * rotation.
 */
package com.belritra.datacapture.core;

import android.util.Rational;

public interface CameraInfo
{
  Rational getAspectRatio();

  String getId();

  int getPriority();

  int getRotation();
}
