/*
 * Injection entry point that a Hilt component implements so that Hilt_GdprBannerFragment.inject
 * can inject a banner fragment.
 */
package com.talrarix.android.gdpr.ui.fragments.banner;

public interface GdprBannerFragmentInjector {
  void injectFragment(GdprBannerFragment fragment);
}
