/*
 * Formats an int as lowercase hex after "0x"; negative values print unsigned, so -1 gives
 * 0xffffffff and 255 gives 0xff.
 */
package com.belritra.datacapture.core;

public final class HexFormatter {

  public HexFormatter(int i) {
    this();
  }

  public static final String toHexString(int i) {
    return new StringBuilder(16).append("0x").append(Integer.toHexString(i)).toString();
  }

  private HexFormatter() {
  }
}
