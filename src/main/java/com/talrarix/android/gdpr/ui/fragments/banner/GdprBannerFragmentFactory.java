package com.talrarix.android.gdpr.ui.fragments.banner;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprBannerFragmentFactory implements Factory<GdprBannerFragment> {
  /**
   * Throws if the module returns null, so a null fragment is never provided.
   */
  public static GdprBannerFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(GdprBannerModule.INSTANCE.asBannerFragment(fragment));
  }
}
