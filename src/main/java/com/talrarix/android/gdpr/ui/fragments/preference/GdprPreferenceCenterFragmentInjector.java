/*
 * Injection entry point that a Hilt component implements so that
 * Hilt_GdprPreferenceCenterFragment.inject can inject the fragment.
 */
package com.talrarix.android.gdpr.ui.fragments.preference;

public interface GdprPreferenceCenterFragmentInjector {
  void injectFragment(GdprPreferenceCenterFragment fragment);
}
