/*
 * Read-only view of a named orientation: its orientation value, display width and whether it is
 * landscape.
 */
package com.belritra.datacapture.core;

public interface OrientationInfo {

  String getName();

  int getOrientation();

  int getDisplayWidth();

  boolean isLandscape();
}
