/*
 * Single-method callback that is handed a boolean value through onChanged.
 */
package com.belritra.datacapture.core;

public interface BooleanCallback {

  public void onChanged(boolean value);
}
