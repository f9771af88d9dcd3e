/*
 * Single-method contract that the fragment component implements, so Hilt_HomePageFragmentV2 can
 * inject a HomePageFragmentV2.
 */
package com.talrarix.android.app.fragments.homeV2;

public interface HomePageFragmentV2Injector {
  void inject(HomePageFragmentV2 fragment);
}
