/*
 * Static init entry point with an empty body; calling it only causes this class to load.
 */
package com.belritra.datacapture.core;

public final class EmptyInitializer {

  public static final void init() {
  }
}
