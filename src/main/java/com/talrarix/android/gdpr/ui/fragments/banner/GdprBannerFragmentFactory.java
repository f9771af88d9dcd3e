/*
 * Dagger factory for the GdprBannerFragment binding: it passes the current Fragment from its
 * provider to GdprBannerModule.INSTANCE.asBannerFragment.
 */
package com.talrarix.android.gdpr.ui.fragments.banner;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GdprBannerFragmentFactory implements Factory<GdprBannerFragment> {
  private final Provider<Fragment> fragmentProvider;

  public GdprBannerFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GdprBannerFragment get() {
    return provide(fragmentProvider.get());
  }

  public static GdprBannerFragment provide(Fragment fragment) {
    // If asBannerFragment returns null, this throws a NullPointerException instead of binding
    // null.
    return Preconditions.checkNotNullFromProvides(GdprBannerModule.INSTANCE.asBannerFragment(fragment));
  }
}
