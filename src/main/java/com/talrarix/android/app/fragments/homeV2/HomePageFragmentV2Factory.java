package com.talrarix.android.app.fragments.homeV2;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageFragmentV2Factory implements Factory<HomePageFragmentV2> {
  public static HomePageFragmentV2 provide(Fragment fragment) {
    // Derives the HomePageFragmentV2 from the given Fragment through
    // HomePageFragmentModule.provideHomePageFragment.
    return Preconditions.checkNotNullFromProvides(HomePageFragmentModule.INSTANCE.provideHomePageFragment(fragment));
  }
}
