/*
 * Contract that a Hilt component implements so that Hilt_GdprActivity.inject can inject a
 * GdprActivity.
 */
package com.talrarix.android.gdpr.ui;

public interface GdprActivityInjector {
  void injectActivity(GdprActivity mainActivity);
}
