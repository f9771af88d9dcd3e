/*
 * Dagger factory that supplies BrirotiaSurveyFragment wherever a component needs it, built from
 * the component's Fragment binding.
 */
package com.seltaro.galbeza.brirotia.fragments.survey;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds the Fragment provider only; each get re-resolves it rather than keeping an instance.
 */
public final class BrirotiaSurveyFragmentProvider implements Factory<BrirotiaSurveyFragment>{
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public BrirotiaSurveyFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BrirotiaSurveyFragment get() {
    return provide(fragmentProvider.get());
  }

  public static BrirotiaSurveyFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new BrirotiaSurveyFragmentProvider(fragmentProvider);
  }

  /**
   * BrirotiaSurveyFragmentFactory.INSTANCE.toSurveyFragment does the conversion; this method only
   * passes the fragment on.
   */
  public static BrirotiaSurveyFragment provide(Fragment fragment) {
    // A null return from toSurveyFragment is rejected with NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(BrirotiaSurveyFragmentFactory.INSTANCE.toSurveyFragment(fragment));
  }
}
