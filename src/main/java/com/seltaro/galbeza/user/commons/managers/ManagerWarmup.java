/*
 * warmUp has an empty body, so a call only causes this class to be initialized.
 */
package com.seltaro.galbeza.user.commons.managers;

public final class ManagerWarmup {
  public static void warmUp() {}
}
