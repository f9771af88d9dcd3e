/*
 * Injection entry point that a Hilt component implements so that Hilt_GdprSdksFragment.inject can
 * inject the SDK list fragment.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks;

public interface GdprSdksFragmentInjector {
  void injectFragment(GdprSdksFragment fragment);
}
