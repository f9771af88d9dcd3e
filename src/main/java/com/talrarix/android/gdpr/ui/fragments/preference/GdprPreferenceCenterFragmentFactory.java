/*
 * Dagger factory for the GdprPreferenceCenterFragment binding: it passes the current Fragment from
 * its provider to PreferenceCenterProvider.INSTANCE.asPreferenceCenterFragment.
 */
package com.talrarix.android.gdpr.ui.fragments.preference;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprPreferenceCenterFragmentFactory implements Factory<GdprPreferenceCenterFragment> {
  private final Provider<Fragment> fragmentProvider;

  public GdprPreferenceCenterFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GdprPreferenceCenterFragment get() {
    return provide(fragmentProvider.get());
  }

  public static GdprPreferenceCenterFragment provide(Fragment fragment) {
    // If asPreferenceCenterFragment returns null, this throws a NullPointerException rather than
    // producing a null binding.
    return Preconditions.checkNotNullFromProvides(PreferenceCenterProvider.INSTANCE.asPreferenceCenterFragment(fragment));
  }
}
