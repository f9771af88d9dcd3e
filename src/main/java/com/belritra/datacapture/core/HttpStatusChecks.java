/*
 * Treats a status as success only in the 2xx range: 200 and 299 pass, 199 and 300 fail.
 */
package com.belritra.datacapture.core;

public final class HttpStatusChecks {

  public static final boolean isSuccessStatus(int status) {
    return 200 <= status && status < 300;
  }
}
