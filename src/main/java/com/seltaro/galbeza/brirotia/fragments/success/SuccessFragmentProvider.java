package com.seltaro.galbeza.brirotia.fragments.success;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a SuccessFragment from a plain Fragment through SuccessFragmentModule.INSTANCE.
 */
public final class SuccessFragmentProvider implements Factory<SuccessFragment>{
  public static SuccessFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(SuccessFragmentModule.INSTANCE.provideSuccessFragment(fragment));
  }
}
