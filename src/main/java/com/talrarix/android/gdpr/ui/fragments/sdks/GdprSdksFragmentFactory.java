/*
 * Dagger factory for the GdprSdksFragment binding: it passes the current Fragment from its
 * provider to SdksFragmentHelper.INSTANCE.asGdprSdksFragment.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprSdksFragmentFactory implements Factory<GdprSdksFragment> {
  private final Provider<Fragment> fragmentProvider;

  public GdprSdksFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GdprSdksFragment get() {
    return provide(fragmentProvider.get());
  }

  public static GdprSdksFragment provide(Fragment fragment) {
    // If asGdprSdksFragment returns null, this throws a NullPointerException instead of binding
    // null.
    return Preconditions.checkNotNullFromProvides(SdksFragmentHelper.INSTANCE.asGdprSdksFragment(fragment));
  }
}
